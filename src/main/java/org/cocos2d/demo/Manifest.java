/*
 * Holds one custom permission name as a string constant.
 */
package org.cocos2d.demo;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.lnm.hsdtz.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
