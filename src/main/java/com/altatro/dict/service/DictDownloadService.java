/*
 * Declares a download listener with three callbacks, one of which receives a progress count and a
 * total.
 */
package com.altatro.dict.service;

public class DictDownloadService {

    public interface DownloadListener {
        void OooO();

        void OooOO0O(int progress, int total);

        void OooOO0();
    }
}
