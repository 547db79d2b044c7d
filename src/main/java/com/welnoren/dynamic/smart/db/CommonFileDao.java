/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.welnoren.dynamic.smart.db;

public interface CommonFileDao {

}
