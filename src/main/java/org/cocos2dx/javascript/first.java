package org.cocos2dx.javascript;

import android.app.Activity;

/**
 * Stands in for the game's main screen, which the Cocos engine draws and which is not part of
 * this project.
 */
public class first extends Activity {
}
