/*
 * Tracks a small set of currency balances in a JSON object, loaded once in m_CurrencyManager_new
 * from shared preferences, where it is kept as Base64 text of XOR-encoded JSON. A currency id
 * indexes both m_KEY_CURRENCY and m_START_BALANCE, and a key missing from the object reads as its
 * start balance. Each real change is clamped at zero, saved at once and bumps the stored "ver"
 * counter.
 */
package com.valritor.solitaire.premium;

class c_CurrencyManager
{
	String m_skuPrefix = "";
	c_JSONObject m_balances = null;
	/**
	 * Valid currency ids are 0 and 1, the indexes of this array; m_START_BALANCE uses the same
	 * indexes.
	 */
	String[] m_KEY_CURRENCY = {"c", "t"};
	static int[] m_START_BALANCE;
	static int m_HINT_COST_LETTER;
	static int m_HINT_COST_WORD;

	public final boolean p_isValidCurrency( int currency )
	{
		if (currency < 0 || currency >= bb_std_lang.length(this.m_KEY_CURRENCY))
		{
			return false;
		}
		return true;
	}

	public final int p_getBalance( int currency )
	{
		if (!this.p_isValidCurrency(currency))
		{
			bb_std_lang.print("ERROR: unknown currency id " + String.valueOf(currency));
			return 0;
		}
		// Reading before m_CurrencyManager_new(String) runs would hit a null m_balances, since
		// only that constructor assigns it.
		return this.m_balances.p_GetItem3(this.m_KEY_CURRENCY[currency],m_START_BALANCE[currency]);
	}

	public final void p_saveBalances( boolean assignNewVersion )
	{
		// The JSON text is turned into character codes, passed through c_XORCipher, then
		// Base64-encoded. The constructor reverses these steps in the opposite order.
		int[] chars = bb_std_lang.toChars(this.m_balances.p_ToJSONString());
		String data = c_Base64.m_encode(c_XORCipher.m_encode2(chars));
		bb_director.g_sharedPreferences.p_AddPrim4("cur",data);
		if (assignNewVersion)
			bb_director.g_sharedPreferences.p_AddPrim2("ver",bb_director.g_sharedPreferences.p_GetItem3("ver",0) + 1);
		bb_director.g_sharedPreferences.p_commit(false);
	}

	public final void p_setBalance( int currency,int newBalance )
	{
		if (!this.p_isValidCurrency(currency))
		{
			bb_std_lang.print("ERROR: unknown currency id " + String.valueOf(currency));
			return;
		}
		// Negative targets become 0. When the clamped value equals the current one, nothing is
		// written and no version bump happens.
		if (newBalance < 0)
			newBalance = 0;
		int oldBalance = this.p_getBalance(currency);
		if (newBalance!=oldBalance)
		{
			this.m_balances.p_AddPrim2(this.m_KEY_CURRENCY[currency],newBalance);
			this.p_saveBalances(true);
		}
	}

	public final void p_addToBalance( int currency,int delta )
	{
		int currentBalance = this.p_getBalance(currency);
		// For example, a balance of 5 with delta -8 gives Max(0, -3) = 0.
		this.p_setBalance(currency,bb_math.g_Max(0,currentBalance + delta));
	}

	public final String p_SKUPrefix()
	{
		return this.m_skuPrefix;
	}

	public final c_CurrencyManager m_CurrencyManager_new( String skuPrefix )
	{
		this.m_skuPrefix = skuPrefix;
		String str = bb_director.g_sharedPreferences.p_GetItem2("cur","");
		// An empty or absent "cur" entry, or text that does not read as JSON, leaves an empty
		// object, so every currency then reads as its start balance.
		if (str.length() > 0)
		{
			int[] buffer = c_XORCipher.m_decode(c_Base64.m_decode(str));
			String data = bb_std_lang.fromChars(buffer);
			c_JSONDataItem item = c_JSONData.m_ReadJSON(data);
			if (item==null)
				this.m_balances = new c_JSONObject().m_JSONObject_new();
			else
				this.m_balances = bb_std_lang.as(c_JSONObject.class,item);
		}
		else
			this.m_balances = new c_JSONObject().m_JSONObject_new();
		return this;
	}

	public final c_CurrencyManager m_CurrencyManager_new2()
	{
		return this;
	}
}
