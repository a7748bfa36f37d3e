package com.valritor.solitaire.premium;

import org.junit.Test;
import static org.junit.Assert.*;
import static com.valritor.solitaire.premium.GameHarness.*;

public class JobsTest{

	@Test public void startShowsLanguagesThenTitle(){
		boot();
		assertTrue(scene() instanceof c_LanguageScene);
		title();
		restart();
		assertTrue(scene() instanceof c_TitleScene);
	}
}
