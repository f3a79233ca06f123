package org.cocos2dx.javascript;

public class Constans {
    // Placeholder: the real splash position id is issued by the ad network.
    public static final String SPLASH_POSITION_ID = "placeholder";
}
