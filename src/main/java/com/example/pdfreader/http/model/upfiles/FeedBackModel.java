package com.example.pdfreader.http.model.upfiles;

/**
 * The feedback server's answer to a posted feedback.
 */
public class FeedBackModel {
}
