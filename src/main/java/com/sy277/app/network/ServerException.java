/*
 * Unchecked exception for errors the server reports, with the message also kept in a public field.
 */
package com.sy277.app.network;

/**
 * An error the server reported, carrying its message.
 */
public class ServerException extends RuntimeException {
    public String message;

    public ServerException(String message) {
        super(message);
        this.message = message;
    }
}
