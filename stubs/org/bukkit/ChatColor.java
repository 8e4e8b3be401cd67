package org.bukkit;

/** Stand-in for Bukkit's ChatColor: the colors and the code translation that NicknamePlus calls. */
public enum ChatColor{
	/**
	 * Only two colors, unlike Bukkit's full set.
	 */
	GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	@Override
	public String toString(){
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char alt, String text){
		char[] c = text.toCharArray();
		for(int i = 0; i + 1 < c.length; i++){
			if(c[i] == alt && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0){
				c[i] = '\u00a7';
			}
		}
		return new String(c);
	}
}
