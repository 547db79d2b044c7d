/*
 * Three HTTP request methods the code can name: GET, POST, DELETE.
 */
package app.core;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
