/*
 * Empty abstract class with no fields or methods.
 */
package com.dalrovo.backworddictionary.clans;

public abstract class FloatingActionButton_IA {}
