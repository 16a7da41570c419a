package unnamed;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.HashMap;
import java.util.Map;

/**
 * The linear system that places layout nodes: one variable per anchor, constraints between them;
 * the solving is ConstraintLayout's LinearSystem, each anchor standing for one of its anchors.
 */
public class ConstraintSolver {
    public final LinearSystem system = new LinearSystem();
    public final Map<TreeNodeBase, ConstraintWidget> widgets = new HashMap<>();
    public final Map<Anchor, ConstraintAnchor> anchors = new HashMap<>();

    public final ConstraintAnchor solverAnchor(Anchor anchor) {
        ConstraintAnchor solverAnchor = anchors.get(anchor);
        if (solverAnchor == null) {
            ConstraintWidget widget = widgets.get(anchor.owner);
            if (widget == null) {
                widget = new ConstraintWidget();
                widgets.put(anchor.owner, widget);
            }
            solverAnchor = new ConstraintAnchor(widget, ConstraintAnchor.Type.valueOf(anchor.side.name()));
            anchors.put(anchor, solverAnchor);
        }
        return solverAnchor;
    }

    public SolverVar getVariable(Anchor anchor) {
        return new SolverVar(system.createObjectVariable(solverAnchor(anchor)));
    }

    /** The anchor's solved position. */
    public int getAnchorValue(Anchor anchor) {
        return system.getObjectVariableValue(solverAnchor(anchor));
    }

    /** a = b + margin, with the given strength. */
    public void addEquality(SolverVar a, SolverVar b, int margin, int strength) {
        system.addEquality(a.variable, b.variable, margin, strength);
    }

    /** a >= b + margin, with the given strength. */
    public void addGreaterThan(SolverVar a, SolverVar b, int margin, int strength) {
        system.addGreaterThan(a.variable, b.variable, margin, strength);
    }

    public void addConstraint(ArrayRow row) {
        system.addConstraint(row);
    }

    /** The row that puts variable at percent of the way to end (from 0). */
    public static ArrayRow createPercentRow(ConstraintSolver solver, SolverVar variable, SolverVar end, float percent) {
        return LinearSystem.createRowDimensionPercent(solver.system, variable.variable, end.variable, percent);
    }
}
