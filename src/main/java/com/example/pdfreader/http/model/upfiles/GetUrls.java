/*
 * Pairs a STATUS string with a url. The only constructor sets both, the setters can change either
 * later, and there is no no-argument constructor.
 */
package com.example.pdfreader.http.model.upfiles;

public class GetUrls {

    public String getSTATUS() {
        return STATUS;
    }

    public String getUrl() {
        return url;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    String url;
    String STATUS;

    public GetUrls(String STATUS,String url){
        this.STATUS=STATUS;
        this.url=url;
    }
}
