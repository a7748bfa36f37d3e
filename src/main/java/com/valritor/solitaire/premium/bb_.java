/*
 * bbInit puts every static default of the app in place: framework state in bb_director, store and
 * package ids, colours and slice insets, coin, hint and bonus constants, the per-language text
 * tables, and the ad and rating fields declared here. It ends by creating the currency and puzzle
 * managers. bbMain then loads saved progress, loads bonus data and builds the game activity, in
 * that order. Until bbInit runs, every field it sets holds its Java default (null, 0 or false).
 * Each bbInit call replaces the pools, managers and tables with new objects.
 */
package com.valritor.solitaire.premium;

class bb_{
	/**
	 * bbInit sets the frequency to 3 and the initial countdown to 5.
	 */
	static int g_INTERSTITIAL_AD_FREQUENCY;
	static int g_INTERSTITIAL_AD_INITIAL_COUNTDOWN;
	/**
	 * The three managers are null until bbInit creates them; each bbInit call replaces them.
	 */
	static c_AdManager g_adManager;
	static c_CurrencyManager g_currencyManager;
	static c_PuzzleManager g_puzzleManager;
	/**
	 * Each bbInit call resets these to mode 0 and not shown.
	 */
	static int g_ratingInvitationMode;
	static boolean g_ratingInvitationShown;
	/**
	 * Text tables hold one entry per language id: en, fr, ru, es, it, de. "{0}" is the
	 * bb_utilities.g_formatString placeholder.
	 */
	public static int bbInit(){
		// Clearing the scene and activity means a repeated bbInit starts with nothing on screen.
		bb_director.g_activeScene=null;
		bb_director.g_activity=null;
		bb_director.g_invalidated=false;
		// The order of these codes is the column order of every text table below. With
		// g_uiLanguageId at -1, bb_director.g_uiLanguageCode returns "" until a language is
		// picked.
		bb_director.g_langCodesLong=new String[]{"en","fr","ru","es","it","de"};
		bb_director.g_scrollThreshold=10.0f;
		bb_director.g_uiLanguageId=-1;
		// The image pool, sound manager and shared preferences are built fresh here, so any
		// earlier instances are dropped.
		bb_director.g_imagePool=(new c_ImagePool()).m_ImagePool_new();
		bb_director.g_soundManager=(new c_SoundManager()).m_SoundManager_new();
		bb_director.g_sharedPreferences=(new c_SharedPreferences()).m_SharedPreferences_new();
		bb_globals.g_marketUriBase=new String[]{"https://apps.valritor.example/store/"};
		bb_globals.g_packageId=new String[]{"com.valritor.solitaire.premium"};
		bb_manager_text.g_FONT_HEIGHT_MULTIPLIER=1.0f;
		bb_uigraphics.g_boldFont=null;
		bb_uigraphics.g_smallFont=null;
		// One flag per language id, in the g_langCodesLong order; all six are set to 1.
		c_Config.m_langActive=new int[]{1,1,1,1,1,1};
		c_TutorialManager.m_completedStages=null;
		// Colours are RGB triples with channels from 0 to 255, the same range g_SetColor receives;
		// for example, bb_graphics.g_BeginRender passes 255 for white.
		c_UIGraphics.m_COLOR_BLACK=new int[]{0,0,0};
		c_UIGraphics.m_COLOR_GREY_80=new int[]{80,80,80};
		c_UIGraphics.m_COLOR_WHITE=new int[]{255,255,255};
		c_UIGraphics.m_COLOR_GREY_248=new int[]{248,248,248};
		// Corner insets (left, top, right, bottom) of the rounded squares: radius 100 and 64 of 256.
		c_UIGraphics.m_SQUARE_ROUNDED_SLICES=new int[]{100,100,100,100};
		c_UIGraphics.m_SQUARE_ROUNDED_SLICES_25=new int[]{64,64,64,64};
		// The start balance has two entries, 200 and 5.
		c_CurrencyManager.m_START_BALANCE=new int[]{200,5};
		// A word hint at 90 costs as much as three letter hints at 30.
		c_CurrencyManager.m_HINT_COST_LETTER=30;
		c_CurrencyManager.m_HINT_COST_WORD=90;
		// Regeneration is in minutes, the periodic bonus in hours (c_BonusManager.m_getNextAlarmDateFromNow).
		c_BonusManager.m_REGENERATION_BONUS_FREQ=30;
		c_BonusManager.m_REGENERATION_BONUS_TOKENS=1;
		c_BonusManager.m_MAX_REGENERATION_BALANCE=5;
		c_BonusManager.m_PERIODIC_BONUS_FREQ=4;
		c_BonusManager.m_PERIODIC_BONUS_COINS=50;
		// A solved puzzle pays 10 coins, and rating pays 100, ten times as much.
		c_BonusManager.m_COINS_FOR_SOLVED_PUZZLE=10;
		c_BonusManager.m_COINS_FOR_RATING=100;
		c_UIText.m_hint=new String[]{"Hint","Indice","Подсказка","Pista","Indizio","Tipp"};
		c_UIText.m_language=new String[]{"English","Français","Русский","Español","Italiano","Deutsch"};
		c_UIText.m_coins=new String[]{"coins","pièces","монет","monedas","monete","Münzen"};
		c_UIText.m_bonus=new String[]{"Bonus","Bonus","Бонус","Bono","Bonus","Bonus"};
		c_UIText.m_nxt=new String[]{"Next","Suivant","Дальше","Siguiente","Avanti","Weiter"};
		c_UIText.m_rate=new String[]{"Rate","Noter","Оценить","Valorar","Valuta","Bewerten"};
		c_UIText.m_ok=new String[]{"OK","OK","ОК","Aceptar","OK","OK"};
		c_UIText.m_cancel=new String[]{"Cancel","Annuler","Отмена","Cancelar","Annulla","Abbrechen"};
		c_UIText.m_close=new String[]{"Close","Fermer","Закрыть","Cerrar","Chiudi","Schließen"};
		c_UIText.m_reset=new String[]{"Reset","Réinitialiser","Сбросить","Reiniciar","Azzera","Zurücksetzen"};
		c_UIText.m_thankYou=new String[]{"Thank you for playing!","Merci de jouer\u00a0!","Спасибо за игру!","¡Gracias por jugar!","Grazie per aver giocato!","Danke fürs Spielen!"};
		c_UIText.m_play=new String[]{"Play","Jouer","Играть","Jugar","Gioca","Spielen"};
		c_UIText.m_free=new String[]{"Free","Gratuit","Бесплатно","Gratis","Gratis","Gratis"};
		c_UIText.m_languageLabel=new String[]{"Language","Langue","Язык","Idioma","Lingua","Sprache"};
		// Each entry ends with "\n", so any text appended to it starts on a new line.
		c_UIText.m_rateInvitationStart=new String[]{"Do you enjoy the game?\n","Le jeu vous plaît\u00a0?\n","Вам нравится игра?\n","¿Te gusta el juego?\n","Ti piace il gioco?\n","Gefällt dir das Spiel?\n"};
		c_UIText.m_rateInvitationFree=new String[]{"Please rate it in the store. Thank you!","Donnez-lui une note dans la boutique. Merci\u00a0!","Пожалуйста, оцените её в магазине. Спасибо!","Por favor, valóralo en la tienda. ¡Gracias!","Per favore, valutalo nello store. Grazie!","Bitte bewerte es im Store. Danke!"};
		// g_formatString fills "{0}"; for example, args {"100"} give "Rate it in the store and get
		// 100 coins!".
		c_UIText.m_rateInvitationWithCoins=new String[]{"Rate it in the store and get {0} coins!","Notez-le dans la boutique et recevez {0} pièces\u00a0!","Оцените её в магазине и получите {0} монет!","¡Valóralo en la tienda y recibe {0} monedas!","Valutalo nello store e ricevi {0} monete!","Bewerte es im Store und erhalte {0} Münzen!"};
		c_UIText.m_help=new String[]{"Hints","Indices","Подсказки","Pistas","Indizi","Tipps"};
		// With a g_formatTime result as the argument, e.g. "2:05", the English entry reads
		// "Available in 2:05".
		c_UIText.m_availableIn=new String[]{"Available in {0}","Disponible dans {0}","Доступно через {0}","Disponible en {0}","Disponibile tra {0}","Verfügbar in {0}"};
		c_UIText.m_notificationTitle=new String[]{"Your bonus is here","Votre bonus est arrivé","Ваш бонус готов","Tu bono ha llegado","Il tuo bonus è arrivato","Dein Bonus ist da"};
		c_UIText.m_tapToContinue=new String[]{"Tap to continue","Touchez pour continuer","Нажмите, чтобы продолжить","Toca para continuar","Tocca per continuare","Tippen zum Fortfahren"};
		c_UIText.m_tryAgain=new String[]{"Try again","Réessayer","Ещё раз","Reintentar","Riprova","Nochmal"};
		// Indexed [language id][variant], with four variants for each language.
		c_UIText.m_bravoText=new String[][]{{"Bravo!","Well done!","Excellent!","Great job!"},{"Bravo\u00a0!","Bien joué\u00a0!","Excellent\u00a0!","Super\u00a0!"},{"Браво!","Отлично!","Превосходно!","Молодец!"},{"¡Bravo!","¡Muy bien!","¡Excelente!","¡Genial!"},{"Bravo!","Ben fatto!","Eccellente!","Ottimo lavoro!"},{"Bravo!","Gut gemacht!","Ausgezeichnet!","Super!"}};
		c_UIText.m_failureText=new String[]{"Not this time!","Pas cette fois\u00a0!","Не в этот раз!","¡Esta vez no!","Non questa volta!","Diesmal nicht!"};
		c_TextManager.m_alreadyUsed=new String[]{"Already found!","Déjà trouvé\u00a0!","Уже найдено!","¡Ya encontrada!","Già trovata!","Schon gefunden!"};
		c_TextManager.m_gameProgress=new String[]{"Progress","Progression","Прогресс","Progreso","Progressi","Fortschritt"};
		c_TextManager.m_gameReset=new String[]{"Your progress has been reset","Votre progression a été réinitialisée","Прогресс игры сброшен","Tu progreso se ha reiniciado","I tuoi progressi sono stati azzerati","Dein Fortschritt wurde zurückgesetzt"};
		c_TextManager.m_noMoreWords=new String[]{"No word can be formed. Shuffle the tiles!","Aucun mot possible. Mélangez les tuiles\u00a0!","Слов больше не составить. Перемешайте плитки!","No se puede formar ninguna palabra. ¡Mezcla las fichas!","Non si possono formare altre parole. Mescola le tessere!","Kein Wort mehr möglich. Mische die Steine!"};
		c_TextManager.m_outOfPuzzles=new String[]{"You have solved every puzzle! Reset your progress to play again.","Vous avez résolu toutes les énigmes\u00a0! Réinitialisez votre progression pour rejouer.","Вы решили все головоломки! Сбросьте прогресс, чтобы сыграть снова.","¡Has resuelto todos los puzles! Reinicia tu progreso para volver a jugar.","Hai risolto tutti i puzzle! Azzera i progressi per giocare di nuovo.","Du hast alle Rätsel gelöst! Setze deinen Fortschritt zurück, um erneut zu spielen."};
		c_TextManager.m_shuffle=new String[]{"SHUFFLE","MÉLANGER","ПЕРЕМЕШАТЬ","MEZCLAR","MESCOLA","MISCHEN"};
		c_TextManager.m_tapToClose=new String[]{"Tap to close","Touchez pour fermer","Нажмите, чтобы закрыть","Toca para cerrar","Tocca per chiudere","Tippen zum Schließen"};
		c_TextManager.m_tutIntro=new String[]{"Find the words hidden in the photos. Tap the tiles to spell them.","Trouvez les mots cachés dans les photos. Touchez les tuiles pour les écrire.","Найдите слова, спрятанные в фотографиях. Нажимайте на плитки, чтобы составить их.","Encuentra las palabras escondidas en las fotos. Toca las fichas para escribirlas.","Trova le parole nascoste nelle foto. Tocca le tessere per comporle.","Finde die Wörter, die in den Fotos versteckt sind. Tippe auf die Steine, um sie zu bilden."};
		c_TextManager.m_tutPhoto=new String[]{"Each photo hides several words. Look closely!","Chaque photo cache plusieurs mots. Regardez bien\u00a0!","В каждой фотографии спрятано несколько слов. Присмотритесь!","Cada foto esconde varias palabras. ¡Mira con atención!","Ogni foto nasconde diverse parole. Guarda bene!","Jedes Foto versteckt mehrere Wörter. Schau genau hin!"};
		c_TextManager.m_tutSwitchPhoto=new String[]{"Swipe to see the other photos.","Glissez pour voir les autres photos.","Проведите пальцем, чтобы увидеть другие фото.","Desliza para ver las otras fotos.","Scorri per vedere le altre foto.","Wische, um die anderen Fotos zu sehen."};
		c_TextManager.m_tutSwitchWord=new String[]{"Tap the arrows to switch to another word.","Touchez les flèches pour passer à un autre mot.","Нажимайте стрелки, чтобы выбрать другое слово.","Toca las flechas para cambiar de palabra.","Tocca le frecce per passare a un'altra parola.","Tippe auf die Pfeile, um zu einem anderen Wort zu wechseln."};
		c_TextManager.m_tutWord=new String[]{"Try to find this word:","Essayez de trouver ce mot\u00a0:","Попробуйте найти это слово:","Intenta encontrar esta palabra:","Prova a trovare questa parola:","Versuche, dieses Wort zu finden:"};
		c_TextManager.m_wrongWord=new String[]{"Wrong word!","Mauvais mot\u00a0!","Неверное слово!","¡Palabra incorrecta!","Parola sbagliata!","Falsches Wort!"};
		// Help dialog buttons: letter, word, shuffle.
		c_TextManager.m_hbBigText=new String[][]{{"Reveal a letter","Reveal the word","Shuffle"},{"Révéler une lettre","Révéler le mot","Mélanger"},{"Открыть букву","Открыть слово","Перемешать"},{"Revelar una letra","Revelar la palabra","Mezclar"},{"Rivela una lettera","Rivela la parola","Mescola"},{"Buchstabe zeigen","Wort zeigen","Mischen"}};
		// Laid out [language id][button] like m_hbBigText, with one small line for each big button
		// label.
		c_TextManager.m_hbSmallText=new String[][]{{"One letter of the word","The whole word","Mix the tiles for free"},{"Une lettre du mot","Tout le mot","Mélange gratuit"},{"Одна буква слова","Всё слово целиком","Новый расклад"},{"Una letra de la palabra","La palabra entera","Mezcla gratis"},{"Una lettera della parola","La parola intera","Mescola gratis"},{"Ein Buchstabe des Wortes","Das ganze Wort","Kostenlos mischen"}};
		g_INTERSTITIAL_AD_FREQUENCY=3;
		g_INTERSTITIAL_AD_INITIAL_COUNTDOWN=5;
		g_adManager=new c_AdManager();
		// The string passed here is the same value that bbInit stores in
		// bb_globals.g_packageId[0].
		g_currencyManager=(new c_CurrencyManager()).m_CurrencyManager_new("com.valritor.solitaire.premium");
		g_puzzleManager=(new c_PuzzleManager()).m_PuzzleManager_new();
		g_ratingInvitationMode=0;
		g_ratingInvitationShown=false;
		// Always returns 0.
		return 0;
	}
	/**
	 * Progress data and bonus data are loaded before the activity is constructed.
	 */
	public static int bbMain(){
		c_ProgressManager.m_loadData();
		c_BonusManager.m_loadData();
		new c_GameActivity().m_GameActivity_new();
		return 0;
	}
}
