/*
 * Base for continuation-backed lambdas with a fixed arity; toString renders the lambda through
 * LambdaReflection's factory when no completion is attached, and otherwise uses the continuation's
 * own text.
 */
package app.core;

public abstract class AbstractLambda extends BaseContinuation implements FunctionWithArity {

   private final int arity;


   public AbstractLambda(int arity, ContinuationCallback completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      String result;
      if (this.getCompletion() == null) {
         result = LambdaReflection.factory.renderLambdaToString(this);
      } else {
         result = super.toString();
      }

      return result;
   }
}
