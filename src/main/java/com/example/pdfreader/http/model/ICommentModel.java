/*
 * Declares no methods, so implementing it adds only the type.
 */
package com.example.pdfreader.http.model;

public interface ICommentModel {
}
