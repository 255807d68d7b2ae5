/*
 * Implements a context holding exactly one element, identified by its key. Lookup and removal
 * compare the stored key with the given one by equality. plus folds the other context's elements
 * onto this one using IndexedLambda(22), except that adding the empty context returns this
 * unchanged.
 */
package app.coroutines;

import functions.Operation;

import lambdas.IndexedLambda;

import runtime.NullChecks;

public abstract class AbstractElement implements Element{
    public final Key key;

    public AbstractElement(Key key) {
        this.key = key;
    }

    @Override
    public final Object accumulate(Object initial, Operation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public Element findElement(Key key) {
        // getClass on a null key throws NullPointerException before any comparison; the same check
        // guards the other methods.
        key.getClass();
        return NullChecks.areEqual(this.getKey(), key) ? (Element)this : null;
    }

    @Override
    public CoroutineContext withoutKey(Key key) {
        key.getClass();
        // Removing this element's own key leaves the empty context; any other key leaves it as is.
        return NullChecks.areEqual(this.getKey(), key) ? (CoroutineContext)EmptyContext.INSTANCE : (CoroutineContext)this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        return context == EmptyContext.INSTANCE ? (CoroutineContext)this : (CoroutineContext)context.accumulate(this, new IndexedLambda(22));
    }
}
