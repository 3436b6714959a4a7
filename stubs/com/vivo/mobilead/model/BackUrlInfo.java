// Stand-in for the vivo SDK.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String url, String title) {
    }
}
