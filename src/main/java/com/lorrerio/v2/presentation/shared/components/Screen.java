/*
 * A screen over a view of type VIEW, bound, started and stopped.
 */
package com.lorrerio.v2.presentation.shared.components;

public interface Screen<VIEW> {
  void bindView(VIEW view);
  void start();
  void stop();
}
