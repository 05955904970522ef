package filter;

import java.util.Set;

import app.session4.FilterOperator;

/**
 * A session attribute that an upload filter can test, with its priority and the operators it
 * takes.
 */
public abstract class FilterAttribute {
   public final int priority;
   public final Set<? extends FilterOperator> supportedOperators;

   public FilterAttribute(int priority, Set<? extends FilterOperator> supportedOperators) {
      this.priority = priority;
      this.supportedOperators = supportedOperators;
   }
}
