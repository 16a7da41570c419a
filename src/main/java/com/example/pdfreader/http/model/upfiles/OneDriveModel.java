package com.example.pdfreader.http.model.upfiles;

/**
 * The signed-in user as the Graph "me" call returns it; only its id is read.
 */
public class OneDriveModel {
    private String id;

    public String getId() {
        return id;
    }
}
