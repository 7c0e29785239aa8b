/*
 * Represents one linear equation of a constraint solver, read as key = constant + Σ
 * coefficient·variable, or as 0 = constant + Σ coefficient·variable while key is null. The
 * coefficients live in a RowStorage: the SolverCache constructor builds an ArrayRowStorage, while
 * the no-argument constructor leaves variables null, so any method touching terms needs the
 * former. Each init builder writes the coefficients and constant for one kind of relation and
 * returns this for chaining. During solving, resolveVariables folds in final values and the
 * defining rows from system.rows. getEnteringVariable and pivotStep then pick a variable, and
 * changeKey rewrites the row to be solved for it.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow implements EquationSystem.Row {
   /**
    * The variable this row is solved for. While it is null the row reads 0 = constant + terms;
    * changeKey moves any previous key back among the terms before installing a new one.
    */
   public Variable key = null;
   /**
    * The constant sits on the same side as the coefficients, so substituting x = 4 where x has
    * coefficient 3 adds 12 to it.
    */
   public float constant = 0.0F;
   public boolean isSimpleDefinition = false;
   /**
    * Scratch list for resolveVariables, filled and cleared within each pass, so it is empty
    * between calls.
    */
   public ArrayList<Variable> pendingVariables = new ArrayList<>();
   /**
    * Set by initSingleVariable, and by pivotStep when storage holds no terms; reset clears it.
    */
   public boolean isEmpty = false;
   public LinearRow.RowStorage variables;

   public LinearRow() {
   }

   public LinearRow(SolverCache cache) {
      this.variables = new ArrayRowStorage(this, cache);
   }

   /**
    * The system argument is not read; a variable qualifies when its usageInRowCount is at most 1.
    * getEnteringVariable uses this to prefer such variables, not to exclude the others.
    */
   public final boolean isPivotAllowed(Variable variable, EquationSystem system) {
      return variable.usageInRowCount <= 1;
   }

   // True when the row has a key that is unrestricted or whose constant is not negative.
   public boolean isFeasible() {
      return this.key != null && (this.key.type == Variable.Type.UNRESTRICTED || !(this.constant < 0.0F));
   }

   @Override
   public Variable getKey() {
      return this.key;
   }

   @Override
   public Variable getPivotCandidate(EquationSystem system, boolean[] ignore) {
      // Excludes variables whose id is flagged in ignore; no single variable is excluded.
      return this.findSlackCandidate(ignore, null);
   }

   /**
    * Excludes only the given variable, with no id array.
    */
   public Variable getSlackCandidate(Variable ignore) {
      return this.findSlackCandidate(null, ignore);
   }

   // Picks the slack or error variable with the most negative coefficient.
   public final Variable findSlackCandidate(boolean[] ignore, Variable ignoreVariable) {
      int count = this.variables.size();
      Variable pivotCandidate = null;
      // strength starts at 0, so only negative coefficients can win, and the strict < keeps the
      // first of several equal ones. Example: slack s at -2, error e at -5 and unrestricted u at
      // -9 yield e, because u is neither slack nor error.
      float strength = 0.0F;

      for(int i = 0; i < count; ++i) {
         float currentValue = this.variables.getValueAt(i);
         if (currentValue < 0.0F) {
            Variable variable = this.variables.getVariable(i);
            // ignore is indexed by variable.id, so it must be longer than the largest id present
            // in the row.
            if ((ignore == null || !ignore[variable.id]) && variable != ignoreVariable) {
               Variable.Type type = variable.type;
               if ((type == Variable.Type.SLACK || type == Variable.Type.ERROR) && currentValue < strength) {
                  strength = currentValue;
                  pivotCandidate = variable;
               }
            }
         }
      }

      // Null when no slack or error variable has a negative coefficient.
      return pivotCandidate;
   }

   public void reset() {
      this.key = null;
      this.variables.clear();
      this.constant = 0.0F;
      this.isEmpty = false;
   }

   // Adds the variable with a weight chosen by its strength level.
   @Override
   public void updateFromVariable(Variable variable) {
      // Each strength level multiplies the weight by 1000: strength 1 gives 1, 2 gives 1000, 3
      // gives 1e6, 4 gives 1e9 and 5 gives 1e12. Any other strength, including 0, falls back to 1.
      // One unit at a higher level thus outweighs 999 units one level lower.
      float amount;
      if (variable.strength == 1) {
         amount = 1.0F;
      } else if (variable.strength == 2) {
         amount = 1000.0F;
      } else if (variable.strength == 3) {
         amount = 1000000.0F;
      } else if (variable.strength == 4) {
         amount = 1.0E9F;
      } else {
         amount = variable.strength == 5 ? 1.0E12F : 1.0F;
      }

      this.variables.addCoefficient(variable, amount);
   }

   public boolean containsVariable(Variable variable) {
      return this.variables.hasVariable(variable);
   }

   /**
    * Storage is not cleared here, so call this on a row with no terms to get key = bias. bias
    * becomes both the constant and the variable's computedValue.
    */
   public LinearRow initSingleVariable(Variable variable, int bias) {
      this.key = variable;
      this.constant = variable.computedValue = bias;
      this.isEmpty = true;
      return this;
   }

   /**
    * Relates the gap A−B−a to the gap C−D−b, weighted by variablePercent p: 0 = (1−p)(A−B−a) +
    * p(D−C+b), that is (1−p)(A−B−a) = p(C−D−b). When B and C are the same variable, p, a and b are
    * ignored, and A + D − 2B = 0 puts B midway between A and D.
    */
   public LinearRow initDoubleBound(Variable variableA, Variable variableB, int a, float variablePercent, Variable variableC, Variable variableD, int b) {
      if (variableB == variableC) {
         this.variables.addCoefficient(variableA, 1.0F);
         this.variables.addCoefficient(variableD, 1.0F);
         this.variables.addCoefficient(variableB, -2.0F);
         return this;
      } else {
         // At p = 0.5 the common factor 0.5 is dropped and unit coefficients are used, giving A −
         // B − a = C − D − b.
         if (variablePercent == 0.5F) {
            this.variables.addCoefficient(variableA, 1.0F);
            this.variables.addCoefficient(variableB, -1.0F);
            this.variables.addCoefficient(variableC, -1.0F);
            this.variables.addCoefficient(variableD, 1.0F);
            if (a > 0 || b > 0) {
               this.constant = -a + b;
            }
         } else if (variablePercent <= 0.0F) {
            this.variables.addCoefficient(variableA, -1.0F);
            this.variables.addCoefficient(variableB, 1.0F);
            this.constant = a;
         } else if (variablePercent >= 1.0F) {
            this.variables.addCoefficient(variableD, -1.0F);
            this.variables.addCoefficient(variableC, 1.0F);
            this.constant = -b;
         } else {
            // Example: p = 0.25, a = 8, b = 0 gives coefficients A 0.75, B −0.75, C −0.25 and D
            // 0.25, with constant −8·0.75 = −6.
            float inverseFraction = 1.0F - variablePercent;
            this.variables.addCoefficient(variableA, inverseFraction * 1.0F);
            this.variables.addCoefficient(variableB, inverseFraction * -1.0F);
            this.variables.addCoefficient(variableC, -1.0F * variablePercent);
            this.variables.addCoefficient(variableD, 1.0F * variablePercent);
            if (a > 0 || b > 0) {
               this.constant = -a * inverseFraction + b * variablePercent;
            }
         }

         return this;
      }
   }

   /**
    * Gives 0 = −A + ratio·B, so A = ratio·B; a ratio of 2 makes A twice B.
    */
   public LinearRow initRatio(Variable variableA, Variable variableB, float ratio) {
      this.variables.addCoefficient(variableA, -1.0F);
      this.variables.addCoefficient(variableB, ratio);
      return this;
   }

   /**
    * Gives 0 = −A + B + ratio·C − ratio·D, that is A − B = ratio·(C − D).
    */
   public LinearRow initSumDifference(Variable variableA, Variable variableB, Variable variableC, Variable variableD, float ratio) {
      this.variables.addCoefficient(variableA, -1.0F);
      this.variables.addCoefficient(variableB, 1.0F);
      this.variables.addCoefficient(variableC, ratio);
      this.variables.addCoefficient(variableD, -ratio);
      return this;
   }

   /**
    * Encodes A − B = k·(C − D), with the constant reset to 0. In the general branch k =
    * a/b/(ratio/b), which equals a/ratio: a = 2, b = 4, ratio = 8 gives 0.5/2 = 0.25. b = 0 or a
    * == ratio uses k = 1, a = 0 keeps only A = B, and ratio = 0 keeps only C = D. When a and ratio
    * are both 0, the a == ratio test comes first, so k = 1.
    */
   public LinearRow initMultiRatio(float a, float b, float ratio, Variable variableA, Variable variableB, Variable variableC, Variable variableD) {
      this.constant = 0.0F;
      if (b == 0.0F || a == ratio) {
         this.variables.addCoefficient(variableA, 1.0F);
         this.variables.addCoefficient(variableB, -1.0F);
         this.variables.addCoefficient(variableD, 1.0F);
         this.variables.addCoefficient(variableC, -1.0F);
      } else if (a == 0.0F) {
         this.variables.addCoefficient(variableA, 1.0F);
         this.variables.addCoefficient(variableB, -1.0F);
      } else if (ratio == 0.0F) {
         this.variables.addCoefficient(variableC, 1.0F);
         this.variables.addCoefficient(variableD, -1.0F);
      } else {
         float value = a / b / (ratio / b);
         this.variables.addCoefficient(variableA, 1.0F);
         this.variables.addCoefficient(variableB, -1.0F);
         this.variables.addCoefficient(variableD, value);
         this.variables.addCoefficient(variableC, -value);
      }

      return this;
   }

   /**
    * Both branches encode variable = value while keeping the constant non-negative. For value −5
    * the row stores constant 5 and coefficient +1, that is 0 = 5 + v, so v = −5.
    */
   public LinearRow initConstant(Variable variable, int value) {
      if (value < 0) {
         this.constant = value * -1;
         this.variables.addCoefficient(variable, 1.0F);
      } else {
         this.constant = value;
         this.variables.addCoefficient(variable, -1.0F);
      }

      return this;
   }

   /**
    * Encodes A − B = value. A negative value flips both coefficients and stores its magnitude, so
    * the constant stays non-negative; for example, value −3 gives constant 3, A +1 and B −1. A
    * value of 0 leaves the constant untouched.
    */
   public LinearRow initDifference(Variable variableA, Variable variableB, int value) {
      boolean negated = false;
      if (value != 0) {
         if (value < 0) {
            value *= -1;
            negated = true;
         }

         this.constant = value;
      }

      if (!negated) {
         this.variables.addCoefficient(variableA, -1.0F);
         this.variables.addCoefficient(variableB, 1.0F);
      } else {
         this.variables.addCoefficient(variableA, 1.0F);
         this.variables.addCoefficient(variableB, -1.0F);
      }

      return this;
   }

   /**
    * Same sign handling as initDifference, here encoding A = B + C + value.
    */
   public LinearRow initSumBound(Variable variableA, Variable variableB, Variable variableC, int value) {
      boolean negated = false;
      if (value != 0) {
         if (value < 0) {
            value *= -1;
            negated = true;
         }

         this.constant = value;
      }

      if (!negated) {
         this.variables.addCoefficient(variableA, -1.0F);
         this.variables.addCoefficient(variableB, 1.0F);
         this.variables.addCoefficient(variableC, 1.0F);
      } else {
         this.variables.addCoefficient(variableA, 1.0F);
         this.variables.addCoefficient(variableB, -1.0F);
         this.variables.addCoefficient(variableC, -1.0F);
      }

      return this;
   }

   /**
    * Same sign handling as initDifference, here encoding A = B − C + value.
    */
   public LinearRow initAltSumBound(Variable variableA, Variable variableB, Variable variableC, int value) {
      boolean negated = false;
      if (value != 0) {
         if (value < 0) {
            value *= -1;
            negated = true;
         }

         this.constant = value;
      }

      if (!negated) {
         this.variables.addCoefficient(variableA, -1.0F);
         this.variables.addCoefficient(variableB, 1.0F);
         this.variables.addCoefficient(variableC, -1.0F);
      } else {
         this.variables.addCoefficient(variableA, 1.0F);
         this.variables.addCoefficient(variableB, -1.0F);
         this.variables.addCoefficient(variableC, 1.0F);
      }

      return this;
   }

   /**
    * Encodes (C + D)/2 − (A + B)/2 = value. Example: A = 0 and B = 10 have midpoint 5, so with
    * value 3 the row requires C + D = 16.
    */
   public LinearRow initCenterBound(Variable variableA, Variable variableB, Variable variableC, Variable variableD, float value) {
      this.variables.addCoefficient(variableC, 0.5F);
      this.variables.addCoefficient(variableD, 0.5F);
      this.variables.addCoefficient(variableA, -0.5F);
      this.variables.addCoefficient(variableB, -0.5F);
      this.constant = -value;
      return this;
   }

   // Makes newKey the row's key and normalizes the row by its coefficient.
   public void changeKey(Variable newKey) {
      // Putting the old key back among the terms with coefficient −1 turns key = c + Σ into 0 = c
      // + Σ − key, the form the next step works on.
      if (this.key != null) {
         this.variables.addCoefficient(this.key, -1.0F);
         this.key = null;
      }

      // Example: for 0 = 6 + 2x − 3y with newKey y, −3 is removed, so amount is 3; dividing gives
      // y = 2 + (2/3)x. An amount of exactly 1 skips the division.
      float amount = this.variables.removeVariable(newKey, true) * -1.0F;
      this.key = newKey;
      if (amount != 1.0F) {
         this.constant /= amount;
         this.variables.divideAll(amount);
      }

   }

   public void addRow(LinearRow row, boolean removeKey) {
      // The amount returned by getValueFromRow scales the other row's constant into this one. With
      // removeKey set, that row's key also drops this row through removeFromRow.
      float amount = this.variables.getValueFromRow(row, removeKey);
      this.constant += row.constant * amount;
      if (removeKey) {
         row.key.removeFromRow(this);
      }

   }

   public void substituteVariable(EquationSystem system, Variable variable, boolean removeKey) {
      // Non-final variables leave the row unchanged. Example: coefficient 3 and computedValue 4
      // add 12 to the constant before the term is removed.
      if (!variable.isFinalValue) {
         return;
      } else {
         float amount = this.variables.getVariableValue(variable);
         this.constant += variable.computedValue * amount;
         this.variables.removeVariable(variable, removeKey);
         if (removeKey) {
            variable.removeFromRow(this);
         }

      }
   }

   public void makeConstantPositive() {
      // Negates the constant and every coefficient together. For a row read as 0 = c + Σ the
      // equation keeps its meaning while c becomes non-negative.
      if (this.constant < 0.0F) {
         this.constant *= -1.0F;
         this.variables.negate();
      }

   }

   // Replaces final and defined variables until none remain.
   public void resolveVariables(EquationSystem system) {
      // With no rows in the system, nothing is resolved, not even final variables.
      if (system.rows.length == 0) {
         return;
      } else {
         boolean foundRepleaced = false;

         while(!foundRepleaced) {
            int i = this.variables.size();

            // Variables are gathered first and rewritten afterwards, so storage is not changed
            // while its indices are being walked.
            for(int j = 0; j < i; ++j) {
               Variable variable = this.variables.getVariable(j);
               if (variable.definitionId != -1 || variable.isFinalValue) {
                  this.pendingVariables.add(variable);
               }
            }

            if (this.pendingVariables.size() > 0) {
               for (Variable v : this.pendingVariables) {
                  if (v.isFinalValue) {
                     this.substituteVariable(system, v, true);
                     continue;
                  }

                  // A variable with a definitionId is replaced by adding the row at that index.
                  // The added row may bring further such variables, which is why the outer loop
                  // repeats until a pass collects none.
                  this.addRow(system.rows[v.definitionId], true);
               }

               this.pendingVariables.clear();
            } else {
               foundRepleaced = true;
            }
         }

      }
   }

   public boolean isEmptyRow() {
      return this.key == null && this.constant == 0.0F && this.variables.size() == 0;
   }

   /**
    * Picks the unrestricted variable with the smallest coefficient, of any sign. Restricted
    * variables count only while no unrestricted one has been seen, and only with a negative
    * coefficient. isPivotAllowed can swap an allowed variable in for a disallowed one but never
    * filters, so the result may still be disallowed.
    */
   public Variable getEnteringVariable(EquationSystem system) {
      int count = this.variables.size();
      Variable restrictedEntryVariable = null;
      Variable unrestrictedEntryVariable = null;
      boolean restrictedCandidateOk = false;
      boolean unrestrictedCandidateOk = false;
      float unrestrictedValue = 0.0F;
      float restrictedValue = 0.0F;

      for(int i = 0; i < count; ++i) {
         float value = this.variables.getValueAt(i);
         Variable candidate = this.variables.getVariable(i);
         // Example: u1 at 3 (allowed), u2 at −1 (not allowed), u3 at 5 (allowed). u2 replaces u1
         // as smaller, then u3 replaces u2 because u2 is not allowed, so u3 is returned.
         if (candidate.type == Variable.Type.UNRESTRICTED) {
            if (unrestrictedEntryVariable == null) {
               unrestrictedCandidateOk = this.isPivotAllowed(candidate, system);
               unrestrictedValue = value;
               unrestrictedEntryVariable = candidate;
            } else if (unrestrictedValue > value) {
               unrestrictedCandidateOk = this.isPivotAllowed(candidate, system);
               unrestrictedValue = value;
               unrestrictedEntryVariable = candidate;
            } else if (!unrestrictedCandidateOk && this.isPivotAllowed(candidate, system)) {
               unrestrictedValue = value;
               unrestrictedEntryVariable = candidate;
               unrestrictedCandidateOk = true;
            }
         } else if (unrestrictedEntryVariable == null && value < 0.0F) {
            if (restrictedEntryVariable == null) {
               restrictedCandidateOk = this.isPivotAllowed(candidate, system);
               restrictedValue = value;
               restrictedEntryVariable = candidate;
            } else if (restrictedValue > value) {
               restrictedCandidateOk = this.isPivotAllowed(candidate, system);
               restrictedValue = value;
               restrictedEntryVariable = candidate;
            } else if (!restrictedCandidateOk && this.isPivotAllowed(candidate, system)) {
               restrictedValue = value;
               restrictedEntryVariable = candidate;
               restrictedCandidateOk = true;
            }
         }
      }

      // Any unrestricted candidate wins over every restricted one.
      if (unrestrictedEntryVariable != null) {
         return unrestrictedEntryVariable;
      } else {
         return restrictedEntryVariable;
      }
   }

   public boolean pivotStep(EquationSystem system) {
      // Returns true when no variable can enter, leaving the row as it was. Otherwise the row is
      // re-solved for the entering variable and false is returned.
      Variable enteringVariable = this.getEnteringVariable(system);
      boolean blocked;
      if (enteringVariable == null) {
         blocked = true;
      } else {
         this.changeKey(enteringVariable);
         blocked = false;
      }

      // This check runs in both cases, so a row whose terms have all gone is marked empty even
      // when nothing entered.
      if (this.variables.size() == 0) {
         this.isEmpty = true;
      }

      return blocked;
   }

   @Override
   public String toString() {
      return this.formatEquation();
   }

   /**
    * Example: key x, constant 2, y at −1 and z at 0.5 print "x = 2.0 - y + 0.5 z". A null key
    * prints as 0, zero coefficients and null variables are skipped, a coefficient of 1 omits the
    * number, and a row with no constant and no terms prints 0.0 on the right.
    */
   public String formatEquation() {
      String text = "";
      if (this.key == null) {
         text = text + 0;
      } else {
         text = text + this.key;
      }

      text = text + " = ";
      boolean addedVariable = false;
      if (this.constant != 0.0F) {
         text = text + this.constant;
         addedVariable = true;
      }

      int count = this.variables.size();

      for(int i = 0; i < count; ++i) {
         Variable variable = this.variables.getVariable(i);
         if (variable != null) {
            float value = this.variables.getValueAt(i);
            if (value != 0.0F) {
               String name = variable.toString();
               if (!addedVariable) {
                  if (value < 0.0F) {
                     text = text + "- ";
                     value *= -1.0F;
                  }
               } else if (value > 0.0F) {
                  text = text + " + ";
               } else {
                  text = text + " - ";
                  value *= -1.0F;
               }

               if (value == 1.0F) {
                  text = text + name;
               } else {
                  text = text + value + " " + name;
               }

               addedVariable = true;
            }
         }
      }

      if (!addedVariable) {
         text = text + "0.0";
      }

      return text;
   }

   @Override
   public void copyFrom(EquationSystem.Row row) {
      // Rows of any other type leave this row unchanged. The key is cleared and each coefficient
      // is re-added with removeFromDefinition true.
      if (row instanceof LinearRow) {
         LinearRow copiedRow = (LinearRow)row;
         this.key = null;
         this.variables.clear();

         for(int index = 0; index < copiedRow.variables.size(); ++index) {
            Variable variable = copiedRow.variables.getVariable(index);
            float value = copiedRow.variables.getValueAt(index);
            this.variables.addVariable(variable, value, true);
         }

      }
   }

   /**
    * Adds two new error variables of the given strength, created with the names ep and em, at +1
    * and −1, so their difference can take either sign.
    */
   public LinearRow addErrorVariables(EquationSystem system, int strength) {
      this.variables.addCoefficient(system.createErrorVariable(strength, "ep"), 1.0F);
      this.variables.addCoefficient(system.createErrorVariable(strength, "em"), -1.0F);
      return this;
   }

   public LinearRow putVariable(Variable variable, int value) {
      // The int value is widened to a float coefficient.
      this.variables.addCoefficient(variable, value);
      return this;
   }

   @Override
   public void clear() {
      this.variables.clear();
      this.key = null;
      this.constant = 0.0F;
   }

   /**
    * Coefficient storage through which the row reaches all of its terms. getVariable and
    * getValueAt pair up by index from 0 to size() − 1, and changeKey reads the value
    * removeVariable returns as the coefficient that was removed.
    */
   public interface RowStorage {
      float getValueFromRow(LinearRow row, boolean removeKey);

      int size();

      float getVariableValue(Variable variable);

      float getValueAt(int index);

      Variable getVariable(int index);

      void addVariable(Variable variable, float value, boolean removeFromDefinition);

      boolean hasVariable(Variable variable);

      float removeVariable(Variable variable, boolean removeFromDefinition);

      void divideAll(float amount);

      void negate();

      void addCoefficient(Variable variable, float value);

      void clear();
   }
}
