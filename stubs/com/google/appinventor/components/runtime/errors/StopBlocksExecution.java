package com.google.appinventor.components.runtime.errors;

/**
 * Stand-in for the component runtime's StopBlocksExecution: thrown to end the running blocks
 * quietly.
 */
public class StopBlocksExecution extends RuntimeException {
}
