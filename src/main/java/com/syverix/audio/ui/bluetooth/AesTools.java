/*
 * Static byte and string helpers. They cover AES encryption and decryption of raw blocks with a
 * caller-supplied key, byte-array comparison and concatenation, two-digit hex parsing, and turning
 * a string into comma-separated character codes.
 */
package com.syverix.audio.ui.bluetooth;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesTools {
	
	/**
	 * ECB with NoPadding adds no padding, so src must be a multiple of 16 bytes and keyRef must be
	 * 16, 24 or 32 bytes, or init/doFinal throws; a null src returns null.
	 */
	public static byte[] encrypt(byte[] src,byte[] keyRef) throws Exception{ 
		if(src==null){return null;}
	        SecretKeySpec key = new SecretKeySpec(keyRef, "AES");
	        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");// 创建密码器
	        cipher.init(Cipher.ENCRYPT_MODE, key);// 初始化
	        byte[] result = cipher.doFinal(src);
	        return result; // 加密
	}
	 
	/**
	 * Reverses encrypt under the same key, with the same block and key length rules.
	 */
	public static byte[] decrypt(byte[] src, byte[] keyRef) throws Exception { 
		if(src==null){return null;}
	   SecretKeySpec key = new SecretKeySpec(keyRef, "AES");
	   Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");// 创建密码器
	   cipher.init(Cipher.DECRYPT_MODE, key);// 初始化
	   byte[] result = cipher.doFinal(src);
	   return result; // 解密
	}
	
	public static boolean compareByteArray(byte[] a,byte[] b){
		if(a.length!=b.length){
			return false;
		}
		for(int i = 0 ; i < a.length ; i ++){
			if(a[i]!=b[i]){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Parses exactly two hex digits, the first weighted 16 and the second 1. For example "1F"
	 * gives 1*16+15 = 31. Any other length returns 0, and a non-hex character counts as 0.
	 */
	public static int hexStringToInt(String s){
		int b = 0 ;
		String c=s;
		for(int i = 0 ; i < s.length() ; i ++){
			int h=0;
			if(c.length()!=2){break;}
			int a = (int)c.charAt(i);
			if((48<=a)&&(a<=57)){
				h = a - 48 ;
			}else if((97<=a)&&(a<=102)){
				h = a - 87 ;
			}else  if((65<=a)&&(a<=70)){
				h = a - 55 ;
			}
			b+=h*(i>0?1:16);
		}
		return b;
	}	
		
	public static byte[] byteMerger(byte[] bt1, byte[] bt2){  
		      byte[] bt3 = new byte[bt1.length+bt2.length];  
		      System.arraycopy(bt1, 0, bt3, 0, bt1.length);  
		      System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);  
		      return bt3;  
		}
	
	/**
	 * Joins each char's numeric code with commas, so "AB" gives "65,66" and an empty string gives
	 * "".
	 */
	public static String stringToAscii(String value)  
    {  
        StringBuffer sbu = new StringBuffer();  
        char[] chars = value.toCharArray(); 
        for (int i = 0; i < chars.length; i++) {  
        	if(i!=chars.length-1){
        		sbu.append((int)chars[i]).append(",");
        	}else{
        		sbu.append((int)chars[i]);
        	}
        }  
        return sbu.toString();  
    } 
	
	
}
