/*
 * Captures six values at construction and, on each invocation with a Boolean, passes all six plus
 * that Boolean to BookkeepEditorKt.resolveAndSubmit, returning its result.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BookkeepEditorToggleFunction implements Function1 {
  public final String title;

  public final List items;

  public final String label;

  public final String description;

  public final Function3 content;

  /**
   * Held by reference, so the callee and whoever built this object work on the same state
   * instance.
   */
  public final MutableIntState state;

  public BookkeepEditorToggleFunction(String title, List items, String label, String description,
      Function3 content, MutableIntState state) {
    this.title = title;
    this.items = items;
    this.label = label;
    this.description = description;
    this.content = content;
    this.state = state;
  }

  @Override
  public final Object invoke(Object value) {
    // All fields are final, so every call passes the same captured values; a non-Boolean argument
    // throws ClassCastException before the call.
    return BookkeepEditorKt.resolveAndSubmit(title, items, label, description, content, state, 
        (Boolean) value);
  }
}
