/*
 * Turns an array of UTF-8 byte values into code points. It reads the lead-byte bit patterns
 * defined by the UTF-8 standard. A sequence cut off by the end of the input makes the whole result
 * empty and prints an error.
 */
package com.valritor.solitaire.premium;

class c_UTF8{
	public static int[] m_decode(int[] t_char_array){
		int[] t_array=bb_std_lang.emptyIntArray;
		t_array=new int[bb_std_lang.length(t_char_array)];
		// t_d is one more than the count of code points written; setting it to 0 marks truncated
		// input.
		int t_d=1;
		int t_j=0;
		while(t_j<bb_std_lang.length(t_char_array)){
			int t_val=t_char_array[t_j];
			if((t_val & 128)==0){
				t_j+=1;
			}else if((t_val & 224)==192){
				if((t_j+1)>=bb_std_lang.length(t_char_array)){
					t_d=0;
					break;
				}
				// For two bytes, the lead keeps 5 bits and the continuation keeps 6. Bytes 0xC3
				// 0xA9 give (3<<6)|0x29 = 0xE9.
				t_val=((t_val & 31)<<6) | (t_char_array[t_j+1] & 63);
				t_j+=2;
			}else if((t_val & 240)==224){
				if((t_j+2)>=bb_std_lang.length(t_char_array)){
					t_d=0;
					break;
				}
				t_val=((t_val & 15)<<12) | ((t_char_array[t_j+1] & 63)<<6) | (t_char_array[t_j+2] & 63);
				t_j+=3;
			}else if((t_val & 248)==240){
				if((t_j+3)>=bb_std_lang.length(t_char_array)){
					t_d=0;
					break;
				}
				t_val=((t_val & 7)<<18) | ((t_char_array[t_j+1] & 63)<<12) | ((t_char_array[t_j+2] & 63)<<6) | (t_char_array[t_j+3] & 63);
				t_j+=4;
			}else if((t_val & 252)==248){
				if((t_j+4)>=bb_std_lang.length(t_char_array)){
					t_d=0;
					break;
				}
				t_val=((t_val & 3)<<24) | ((t_char_array[t_j+1] & 63)<<18) | ((t_char_array[t_j+2] & 63)<<12) | ((t_char_array[t_j+3] & 63)<<6) | (t_char_array[t_j+4] & 63);
				t_j+=5;
			}else{
				if((t_j+5)>=bb_std_lang.length(t_char_array)){
					t_d=0;
					break;
				}
				t_val=((t_val & 3)<<30) | ((t_char_array[t_j+1] & 63)<<24) | ((t_char_array[t_j+2] & 63)<<18) | ((t_char_array[t_j+3] & 63)<<12) | ((t_char_array[t_j+4] & 63)<<6) | (t_char_array[t_j+5] & 63);
				t_j+=6;
			}
			t_array[t_d-1]=t_val;
			t_d+=1;
		}
		if((t_d)!=0){
			// The array was sized for one code point per byte, so it is cut to the number actually
			// decoded.
			t_array=(int[])bb_std_lang.resize(t_array,t_d-1,int.class);
		}else{
			t_array=bb_std_lang.emptyIntArray;
			bb_std_lang.print("ERROR: invalid UTF in UTF8.decode");
		}
		return t_array;
	}
}
