/*
 * Stores several elements as a left-leaning chain: each node keeps the rest of the context in left
 * and its newest element in element. The innermost left is a single non-combined context. size,
 * equals and findElement walk the chain leftward in a loop, while accumulate recurses so elements
 * are visited oldest first. Java serialization goes only through writeReplace, which flattens the
 * chain into a SerializedContext; readObject refuses direct deserialization.
 */
package app.coroutines;

import core.UnitResult;

import app.dispatch.TaggedCallback;

import functions.Operation;

import lambdas.IndexedLambda;

import logging.AppLog;

import runtime.AngleState;
import runtime.NullChecks;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class CombinedContext
        implements CoroutineContext,
        Serializable {
    public final CoroutineContext left;
    public final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        left.getClass();
        this.left = left;
        this.element = element;
    }

    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        // The array is sized from size(), and after the fold the counter must match it, or the
        // check fails, is logged and null is written instead.
        int size = this.size();
        CoroutineContext[] contextArray = new CoroutineContext[size];
        AngleState angleState = new AngleState();
        TaggedCallback taggedCallback = new TaggedCallback(contextArray, 10, angleState);
        this.accumulate(UnitResult.INSTANCE, taggedCallback);
        if (angleState.value != size) {
            AppLog.error("Check failed.");
            return null;
        }
        return new SerializedContext(contextArray);
    }

    public final int size() {
        // Starts at 2 because this node holds one element and the end of the chain counts as one
        // more. Example: ((A,B),C) starts at 2, adds 1 for the combined left (A,B), then stops at
        // A and returns 3.
        int size = 2;
        CombinedContext combinedContext = this;
        while (true) {
            CoroutineContext nextLeft = combinedContext.left;
            combinedContext = nextLeft instanceof CombinedContext ? (CombinedContext)nextLeft : null;
            if (combinedContext == null) {
                return size;
            }
            ++size;
        }
    }

    @Override
    public final Object accumulate(Object initial, Operation operation) {
        // The left side is folded first and this element last. Example: ((A,B),C) yields
        // op(op(op(initial,A),B),C) when A, B and C are single elements.
        return operation.invoke(this.left.accumulate(initial, operation), this.element);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that instanceof CombinedContext) {
            CombinedContext otherCombined = (CombinedContext) that;
            // Equal sizes plus every element of this being found, equal, under its key in the
            // other context make the two equal regardless of order.
            if (otherCombined.size() == this.size()) {
                CombinedContext currentCombined = this;
                boolean allMatch;
                while (true) {
                    allMatch = NullChecks.areEqual(otherCombined.findElement(currentCombined.element.getKey()), currentCombined.element);
                    if (!allMatch) return false;

                    CoroutineContext nextLeft = currentCombined.left;
                    if (nextLeft instanceof CombinedContext) {
                        currentCombined = (CombinedContext) nextLeft;
                    } else {
                        nextLeft.getClass();
                        Element lastElement = (Element) nextLeft;
                        allMatch = NullChecks.areEqual(otherCombined.findElement(lastElement.getKey()), lastElement);
                        break;
                    }
                }

                return allMatch;
            }
        }

        return false;
    }

    @Override
    public final Element findElement(Key key) {
        key.getClass();
        CombinedContext combinedContext = this;
        while (true) {
            // This node's element is checked before anything to its left, so the newest element
            // under a key is the one returned.
            Element located = combinedContext.element.findElement(key);
            if (located != null) {
                return located;
            }
            CoroutineContext nextLeft = combinedContext.left;
            if (!(nextLeft instanceof CombinedContext)) {
                return nextLeft.findElement(key);
            }
            combinedContext = (CombinedContext) nextLeft;
        }
    }

    @Override
    public final int hashCode() {
        // A sum is order-independent, which keeps hashCode consistent with the order-insensitive
        // equals.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final CoroutineContext withoutKey(Key key) {
        key.getClass();
        // When this node's element has the key, the node is dropped and left returned. Otherwise,
        // an unchanged left keeps this same object; an emptied left collapses the node to its bare
        // element. Example: (A,B) without A's key gives just B.
        if (this.element.findElement(key) != null) {
            return this.left;
        }
        CoroutineContext withoutLeft = this.left.withoutKey(key);
        if (withoutLeft == this.left) {
            return this;
        }
        if (withoutLeft == EmptyContext.INSTANCE) {
            return (CoroutineContext) this.element;
        }
        return (CoroutineContext)(new CombinedContext(withoutLeft, this.element));
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        return context == EmptyContext.INSTANCE ? this : (CoroutineContext)context.accumulate(this, new IndexedLambda(22));
    }

    @Override
    public final String toString() {
        // The string is built by folding from an empty string with IndexedLambda(21), then
        // bracketed.
        String accumulatedString = (String)this.accumulate("", new IndexedLambda(21));
        return "[" + accumulatedString + "]";
    }
}
