package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

/** A variable of the constraint solver (the position of one anchor). */
public class SolverVar {
    public final SolverVariable variable;

    public SolverVar(SolverVariable variable) {
        this.variable = variable;
    }
}
