package com.earth2me.essentials;

/** Stand-in for an Essentials user: holds the nickname as given. */
public class User{
	private String nickname;

	public void setNickname(String nickname){
		this.nickname = nickname;
	}

	public String getNickname(){
		return nickname;
	}
}
