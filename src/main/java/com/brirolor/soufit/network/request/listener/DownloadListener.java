package com.brirolor.soufit.network.request.listener;

/**
 * Progress of RequestUtils.download, called on the main thread.
 */
public interface DownloadListener {

    /** Whole percent of the file written so far. */
    void downloadProgress(int progress);

    void downloadFinish();

    void downloadFail(String exception);
}
