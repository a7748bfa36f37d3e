/*
 * Keeps timed bonus alarms and a rated flag in one JSON object. The object is stored in shared
 * preferences under "bon" after an XOR-cipher and Base64 step, and it is loaded lazily by the
 * first accessor that needs it. Each alarm is an ISO timestamp stored under "b" plus the bonus
 * type. m_processBonusAlarm compares the stored alarm with the current date and pays out: type 0
 * refills currency 1 up to a cap, and type 1 adds coins to currency 0 and reschedules. Every
 * change is written back through m_saveData at once.
 */
package com.valritor.solitaire.premium;

class c_BonusManager
{
	/**
	 * Holds the loaded JSON; stays null until the first accessor calls m_loadData.
	 */
	static c_JSONObject m_data=null;
	static int m_REGENERATION_BONUS_FREQ;
	static int m_REGENERATION_BONUS_TOKENS;
	static int m_MAX_REGENERATION_BALANCE;
	static int m_PERIODIC_BONUS_FREQ;
	static int m_PERIODIC_BONUS_COINS;
	static int m_COINS_FOR_SOLVED_PUZZLE;
	static int m_COINS_FOR_RATING;
	
	public static void m_loadData()
	{
		// Reverses the save pipeline: Base64 decode, then XOR decode, then chars to string.
		String l_jsonString=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("bon",""))));
		
		// An empty stored value becomes an empty object, so first use starts with no alarms and no
		// rating.
		if (l_jsonString.length()==0)
		{
			l_jsonString="{}";
		}
		
		m_data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(l_jsonString));
	}
	
	public static void m_saveData()
	{
		String l_encodedString=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString())));
		
		bb_director.g_sharedPreferences.p_AddPrim4("bon",l_encodedString);
		
		bb_director.g_sharedPreferences.p_commit(false);
	}
	
	public static c_Date m_getBonusAlarm(int p_bonusType)
	{
		if (m_data==null)
		{
			m_loadData();
		}
		
		String l_key=String.valueOf(p_bonusType);
		
		// A missing alarm yields the empty default and so null below.
		String l_timeStamp=m_data.p_GetItem2("b"+l_key,"");
		
		if (l_timeStamp.length()>0)
		{
			return new c_Date().m_Date_new3(l_timeStamp);			
		}
		else
		{
			return null;	
		}
	}
	
	public static c_Date m_getNextAlarmDateFromNow(int p_bonusType)
	{
		// Type 0 always gets one regeneration period from now (third shiftBy argument). Type 1
		// gets one periodic period (second argument) only when frequency and coin reward are
		// positive and uiLanguageId is non-negative. Every other case returns null.
		if (p_bonusType==0)
		{
			c_Date l_date=new c_Date().m_Date_new2(bb_app.g_GetDate2());
			
			l_date.p_shiftBy(0,0,m_REGENERATION_BONUS_FREQ,0);
			
			return l_date;
		}
		else
		{
			if (p_bonusType==1)
			{
				if (m_PERIODIC_BONUS_FREQ>0 && m_PERIODIC_BONUS_COINS>0 && bb_director.g_uiLanguageId>=0)
				{
					c_Date l_date2=new c_Date().m_Date_new2(bb_app.g_GetDate2());
					
					l_date2.p_shiftBy(0,m_PERIODIC_BONUS_FREQ,0,0);
					
					return l_date2;
				}
			}
		}
		
		return null;
	}
		
	public static void m_setBonusAlarm(int p_bonusType, c_Date p_date)
	{
		if (m_data==null)
		{
			m_loadData();
		}
		
		// A null date leaves the stored alarm unchanged rather than clearing it;
		// m_cancelBonusAlarm is the way to remove one.
		if (p_date==null)
		{
			return;			
		}
		
		String l_key=String.valueOf(p_bonusType);
		
		String l_value=p_date.p_toISOString();
		
		m_data.p_AddPrim4("b"+l_key,l_value);
		
		m_saveData();
		
		
	}
	
	public static void m_cancelBonusAlarm(int p_bonusType)
	{
		if (m_data==null)
		{
			m_loadData();
		}
		
		String l_key=String.valueOf(p_bonusType);
		
		// Saves only when a key was actually removed.
		if (m_data.m_values.p_Contains("b"+l_key))
		{
			m_data.p_RemoveItem("b"+l_key);
			
			m_saveData();
		}			
	}
	

	
	public static void m_setNextPeriodicAlarm(boolean p_force)
	{
		// Unless forced, an existing periodic alarm is kept, so repeated calls do not push it
		// further out.
		if (!p_force)
		{
			if (m_getBonusAlarm(1)!=null)
			{
				return;			
			}
		}
		
		c_Date l_date=m_getNextAlarmDateFromNow(1);
		
		// With no periodic bonus configured, any stale alarm is dropped.
		if (l_date==null)
		{
			m_cancelBonusAlarm(1);
			
			return;
		}
		
		m_cancelLocalNotifications();
		
		m_setBonusAlarm(1,l_date);
		
		m_setLocalNotificationsFromNow();
		
		return;
	}
	
	public static boolean m_processBonusAlarm(int p_bonusType)
	{
		c_Date l_date=m_getBonusAlarm(p_bonusType);
		
		if (l_date==null)
		{		
			return false;
		}
		
		c_Date l_now=new c_Date().m_Date_new2(bb_app.g_GetDate2());
			
		// The alarm is due when now is at or after the stored date.
		if (l_now.p_Compare4(l_date)>=0)
		{				
			if (p_bonusType==0)
			{				
				int l_currentBalance=bb_.g_currencyManager.p_getBalance(1);
				
				// Catches up on every period missed, one grant per period, and stops once the cap
				// is reached. Example: balance 2, cap 5, 1 token per period, and now just past the
				// alarm plus 2 periods. Three passes give 3, 4 and 5 and move the alarm 3 periods
				// on; the balance is then at the cap, so the alarm is cancelled below.
				while (l_currentBalance<m_MAX_REGENERATION_BALANCE && l_now.p_Compare4(l_date)>=0)
				{
					l_currentBalance=bb_math.g_Clamp(l_currentBalance+m_REGENERATION_BONUS_TOKENS,0,m_MAX_REGENERATION_BALANCE);
					
					l_date.p_shiftBy(0,0,m_REGENERATION_BONUS_FREQ,0);
				}	
				
				bb_.g_currencyManager.p_setBalance(1,l_currentBalance);//tokens
				
				// Below the cap, the advanced date becomes the next alarm, so the original
				// schedule is kept.
				if (l_currentBalance<m_MAX_REGENERATION_BALANCE)
				{
					m_setBonusAlarm(p_bonusType,l_date);
				}
				else
				{
					m_cancelBonusAlarm(p_bonusType);					
				}				
			}
			else
			{
				if (p_bonusType==1)
				{
					//reschedule next alarm
					
					bb_.g_currencyManager.p_addToBalance(0,m_PERIODIC_BONUS_COINS);
					
					// Forced rescheduling counts from now, so one payout is made however many
					// periods were missed.
					m_setNextPeriodicAlarm(true);
				}
			}
			
			return true;
		}
		else
		{
			return false;
		}	
	}
	
	public static void m_setLocalNotificationsFromNow()
	{
	
	}
	
	public static void m_cancelLocalNotifications()
	{
			
	}
	
	public static boolean m_hasRated()
	{
		if (m_data==null)
		{
			m_loadData();
		}
		
		return m_data.p_GetItem5("r",false);
	}
	
	public static void m_setRated(boolean p_hasRated)
	{
		if (m_data==null)
		{
			m_loadData();
		}
		
		// Writes only on change, which avoids a preference commit when the flag is already set.
		if (m_data.p_GetItem5("r",false)!=p_hasRated)
		{
			m_data.p_AddPrim("r",p_hasRated);
			
			m_saveData();
		}		
	}

}
