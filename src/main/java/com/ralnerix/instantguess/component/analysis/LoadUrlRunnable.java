package com.ralnerix.instantguess.component.analysis;

// Loads the given url in the layout's main WebView.
class LoadUrlRunnable implements Runnable{
    final AnalysisWebNeiCanLayout.JsCallback host;
    final String url;
    LoadUrlRunnable(final AnalysisWebNeiCanLayout.JsCallback host,final String url){
        this.host=host;
        this.url=url;
    }
    @Override
    public void run() {
        // As a Runnable this can be posted to the main thread, where WebView calls belong.
        host.layout.mainWebView.loadUrl(url);
    }
}
