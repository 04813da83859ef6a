/*
 * Declares a generic single-method contract that performs some action on a value of type E.
 */
package com.vallalio.tools;

public interface ICommand<E> {

    public void doAction(E value);
}
