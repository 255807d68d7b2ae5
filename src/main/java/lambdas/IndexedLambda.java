/*
 * Each invoke is one fold step: it takes the value built so far and the next element, and returns
 * the new String or CoroutineContext that the next step receives.
 */
package lambdas;

import app.coroutines.CombinedContext;
import app.coroutines.CoroutineContext;
import app.coroutines.Element;
import app.coroutines.EmptyContext;

import functions.Operation;

/**
 * The fold operations of the coroutine contexts; kind picks the body. 21 joins the elements'
 * texts with ", ", and 22 adds an element to a context, replacing the one with the same key.
 */
public final class IndexedLambda implements Operation {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object item) {
        switch (kind) {
            case 21: {
                String text = (String) accumulated;
                Element element = (Element) item;
                // The first element starts the text without a separator: folding A then B from ""
                // gives "A", then "A, B".
                return text.length() == 0 ? element.toString() : text + ", " + element;
            }
            // Every kind other than 21 runs this branch, not only 22.
            default: {
                CoroutineContext context = (CoroutineContext) accumulated;
                Element element = (Element) item;
                // Dropping any element with the same key first keeps at most one element per key,
                // the newest one.
                CoroutineContext removed = context.withoutKey(element.getKey());
                // When nothing else remains, the element alone is the context instead of being
                // paired with an empty one.
                return removed == EmptyContext.INSTANCE ? element : new CombinedContext(removed, element);
            }
        }
    }
}
