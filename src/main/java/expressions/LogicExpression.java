package expressions;

import app.bridge.DelegateAdapter;

import logic.LogicArray;
import logic.LogicEvaluationException;

/** One named operation of the logic evaluator; jsonPath tells where in the expression it stands. */
public interface LogicExpression {
    Object evaluate(DelegateAdapter evaluator, LogicArray arguments, Object data, String jsonPath)
            throws LogicEvaluationException;
}
