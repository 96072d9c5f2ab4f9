/*
 * Empty abstract class with no fields or methods.
 */
package com.dalrovo.backworddictionary.lapism;

public abstract class FadeAnimator_IA {}
