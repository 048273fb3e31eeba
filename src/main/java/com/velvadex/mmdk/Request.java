package com.velvadex.mmdk;

/**
 * Encapsulates a network request for asynchronous cancellation. 
 * Instances of this can be obtained by invoking methods in remote managers
 */
public interface Request {
}
