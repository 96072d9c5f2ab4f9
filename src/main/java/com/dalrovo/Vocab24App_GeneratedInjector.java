/*
 * Declares the member-injection method Hilt calls to inject fields into Vocab24App.
 */
package com.dalrovo;

public interface Vocab24App_GeneratedInjector {
  void injectVocab24App(Vocab24App vocab24App);
}
