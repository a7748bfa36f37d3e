/*
 * Startup activity for the game. On creation it sets up the image manager, seeds the random
 * generator, loads the sound effects and then picks the first scene. If no UI language has been
 * chosen yet (id below 0), it opens the language scene and skips loading fonts. Otherwise it loads
 * the fonts for the current language and opens the title scene. Resuming is passed straight to the
 * base class.
 */
package com.valritor.solitaire.premium;

class c_GameActivity extends c_MainActivity{
    
    public final c_GameActivity m_GameActivity_new(){
        super.m_MainActivity_new();
        return this;
    }
    
    public final void p_loadResources(){
        // The seed comes from the native clock in milliseconds, so each launch gets a different
        // random sequence.
        bb_random.g_Seed=nuts.nativeTimeMs();
        String soundFileName="sounds/pop.ogg";
        // Each sound is loaded with the same number as its id and as its third argument.
        bb_director.g_soundManager.p_loadSound(0,soundFileName,0,1.0f);
        soundFileName="sounds/wind_chimes.ogg";
        bb_director.g_soundManager.p_loadSound(1,soundFileName,1,1.0f);
        soundFileName="sounds/rustle.ogg";
        bb_director.g_soundManager.p_loadSound(2,soundFileName,2,1.0f);
        soundFileName="sounds/correct.ogg";
        bb_director.g_soundManager.p_loadSound(4,soundFileName,4,1.0f);
        soundFileName="sounds/coins.ogg";
        bb_director.g_soundManager.p_loadSound(5,soundFileName,5,1.0f);
    }
    
    public final void p_loadFonts(){
        bb_manager_text.g_FONT_HEIGHT_MULTIPLIER=1.0f;
        String asciiCharsFont="fonts/nunito/nunito_semibold_45_combined.txt";
        String boldFont="fonts/nunito/nunito_black_76_euro.txt";
        String extendedCharsFont="fonts/nunito/nunito_black_86_cyr.txt";
        String selectedBoldFont;
        // Language id 2 uses the bold font file with the extended character set; every other
        // language uses the default bold font.
        if(bb_director.g_uiLanguageId==2){
            selectedBoldFont=extendedCharsFont;
        }else{
            selectedBoldFont=boldFont;
        }
        bb_uigraphics.g_smallFont=c_BitmapFont.m_Load(asciiCharsFont,false);
        c_DrawingPoint offset=new c_DrawingPoint().m_DrawingPoint_new2();
        offset.m_y=-14.0f;
        // Only the vertical offset is set; each font's offset is applied through p_Kerning2 right
        // after the font is loaded.
        bb_uigraphics.g_smallFont.p_Kerning2(offset);
        bb_uigraphics.g_boldFont=c_BitmapFont.m_Load(selectedBoldFont,false);
        offset=new c_DrawingPoint().m_DrawingPoint_new2();
        offset.m_y=-28.0f;
        bb_uigraphics.g_boldFont.p_Kerning2(offset);
    }
    
    @Override public final int p_OnCreate(){
        super.p_OnCreate();
        c_ImageManager.m_init();
        p_loadResources();
        // Fonts are loaded in the title-scene branch only, because the font choice depends on the
        // language the player picks.
        if(bb_director.g_uiLanguageId<0){
            bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
        }else{
            p_loadFonts();
            bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
        }
        return 0;
    }
    
    @Override public final int p_OnResume(){
        return super.p_OnResume();
    }
}
