// Short name of an outside expression class that only MathHelpers' outlined helpers
// (parseValue, createPairTwo) name: a term, or a base term raised to an exponent; normalize gives
// the term with its surrounding blanks removed.
package expressions;

public final class Expression {
    public final String term;
    public final Expression base;

    public Expression(String term) {
        this.term = term;
        this.base = null;
    }

    public Expression(Expression base, String exponent) {
        this.term = exponent;
        this.base = base;
    }

    public Expression normalize() {
        return base == null ? new Expression(term.trim()) : new Expression(base.normalize(), term.trim());
    }

    @Override
    public String toString() {
        return base == null ? term : base + "^" + term;
    }
}
