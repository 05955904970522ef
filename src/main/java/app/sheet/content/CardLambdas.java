/*
 * Holds one shared wrapper whose lambda, index 9, emits no content.
 */
package app.sheet.content;

import composables.ComposableContent;

public abstract class CardLambdas {

   public static final ComposableContent ImageLambda;

   static {
      ImageLambda = new ComposableContent(-1709284826, ComposeScreenLambdas.Lambda9, false);
   }
}
