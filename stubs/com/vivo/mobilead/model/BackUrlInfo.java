// Stand-in for the vivo ad SDK: there is no ad app to return from here.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String url, String name) {
    }
}
