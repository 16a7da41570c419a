/*
 * Resolves text-run formatting through layered lookup. Each getter builds a CheckedTask keyed by
 * the block's level. Its onResult inspects a DisplayState and, when that layer sets the attribute,
 * stores a result and returns true. resolveFrom offers the task to the run's properties, the
 * shape, the master's level properties and the block defaults in turn, stopping at the first layer
 * that answers. Getters turn an unanswered (null) result into a default such as NONE, false or
 * -1.0. applyCaseMode then uses the resolved case on the run's text.
 */
package unnamed;

public class TextCaseProvider {
    /**
     * The run supplies the text and the first layer of properties; it is read and written through
     * this field.
     */
    public TextRunElement preferences;
    /**
     * Supplies the level, the owning shape and the block defaults.
     */
    public Block context;

    public CacheScope getCaseMode() {
        CheckedTask<CacheScope> task = new CheckedTask<CacheScope>(context.getLevel()) {
            @Override
            public boolean onResult(DisplayState state) {
                if (state.isLocked()) {
                    // Settings hold a 1-based position in CacheScope.values(), so 2 selects index
                    // 1. Values must lie between 1 and the number of constants.
                    int value = state.getSettings().intValue() - 1;
                    setResult(CacheScope.values()[value]);
                    return true;
                }
                return false;
            }
        };

        resolveFrom(task);

        // NONE when no layer sets a case.
        return task.getResult() == null ? CacheScope.NONE : task.getResult();
    }

    // Looks in the run itself first, then the shape, then the master's level defaults, then the block defaults.
    public final boolean resolveFrom(CheckedTask task) {
        boolean resolved = false;

        // Checking first means updateState only returns existing run properties here and never
        // adds an empty set.
        if (preferences.hasProperties()) {
            resolved = task.onResult(updateState());
        }

        if (!resolved) {
            TextShape ownerTable = context.getShape();
            resolved = ownerTable.fetchProperty(task);
            if (!resolved) {
                // Master level properties are only consulted for shapes without a placeholder.
                if (ownerTable.getPlaceholder() == null) {
                    TextProperties obj = ownerTable
                            .getSheet()
                            .getMaster()
                            .getTextProperties(context.getLevel());
                    if (obj != null) {
                        // The flag marks the value as inherited from outside the run and shape;
                        // resolveObject's onResult reads it.
                        task.handled = true;
                        resolved = task.handleResult(obj);
                    }
                }

                if (!resolved) {
                    // The last resort, also reached directly for placeholder shapes.
                    TextProperties obj = context.getDefaultProperties();
                    if (obj != null) {
                        task.handled = true;
                        resolved = task.handleResult(obj);
                    }
                }
            }
        }

        // On false, callers find getResult() null and substitute their own defaults.
        return resolved;
    }

    public ResolvedColor resolveObject() {
        Theme settings = context
                .getShape()
                .getSheet()
                .getTheme();

        StyleRegistry registry = context
                .getShape()
                .getStyleRegistry();

        if (registry != null) {
            registry.getWorkbookPart();
            throw null;
        }

        CheckedTask<ResolvedColor> task = new CheckedTask<ResolvedColor>(context.getLevel()) {
            @Override
            public boolean onResult(DisplayState state) {
                Border border = state.getBorder();
                if (border != null) {
                    // && binds tighter than ||, so an inherited layer marks the colour relative
                    // even when the border has no placeholder colour.
                    boolean relative = border.hasColor()
                            && border.getColor().getValue() == ColorKind.PLACEHOLDER
                            || handled;
                    ColorAdapter adapter = new ColorAdapter(border, settings, relative ? (ColorMap) null : null);
                    setResult(adapter.resolve());
                    return true;
                }
                return false;
            }
        };

        resolveFrom(task);

        return task.getResult();
    }

    public String getStringValue() {
        Theme settings = context.getShape().getSheet().getTheme();

        CheckedTask<String> task = new CheckedTask<String>(context.getLevel()) {
            @Override
            public boolean onResult(DisplayState state) {
                state.getColor();
                return false;
            }
        };

        resolveFrom(task);
        return task.getResult();
    }

    public double getDoubleValue() {
        getContext().getShape().getBodyProperties().getAutoFit();

        CheckedTask<Double> task = new CheckedTask<Double>(context.getLevel()) {
            @Override
            public boolean onResult(DisplayState state) {
                // Priority is held as a percentage, so 150 resolves to 1.5.
                if (state.isRequired()) {
                    double value = state.getPriority();
                    setResult(value * 0.01d);
                    return true;
                }
                return false;
            }
        };

        resolveFrom(task);

        // -1.0 means no layer set the value.
        return task.getResult() == null ? -1.0d : (1.0d * task.getResult());
    }

    /**
     * Returns the run's existing properties or creates them, so calling it can add a property set
     * to the run.
     */
    public DisplayState updateState() {
        if (preferences.hasProperties()) {
            return preferences.getProperties();
        } else {
            return preferences.addProperties();
        }
    }

    public Block getContext() {
        return context;
    }

    public String applyCaseMode() {
        String source = preferences.getText();
        CacheScope mode = getCaseMode();
        StringBuffer builder = new StringBuffer();

        // Characters are copied one by one, so the output length grows by one for each tab.
        for (int i = 0; i < source.length(); i++) {
            char ch = source.charAt(i);
            // Tabs become two spaces in every mode: "a\tB" under ALL gives "A  B".
            if (ch != '\t') {
                switch (mode) {
                    // Sharing the NONE branch means an unmatched mode copies characters unchanged.
                    default:
                    case NONE:
                        builder.append(ch);
                        break;
                    case ALL:
                        builder.append(Character.toUpperCase(ch));
                        break;
                    case SMALL:
                        builder.append(Character.toLowerCase(ch));
                        break;
                }
            } else {
                builder.append("  ");
            }
        }

        return builder.toString();
    }

    public String getRawText() {
        return preferences.getText();
    }

    public boolean getBooleanValue() {
        CheckedTask<Boolean> task = new CheckedTask<Boolean>(context.getLevel()) {
            @Override
            public boolean onResult(DisplayState state) {
                // Only a layer where isExpanded() holds decides the result; the other layers pass
                // the lookup on.
                if (state.isExpanded()) {
                    setResult(state.isEnabled());
                    return true;
                }
                return false;
            }
        };

        resolveFrom(task);
        return task.getResult() == null ? false : task.getResult();
    }

    public boolean getFlag() {
        CheckedTask<Boolean> task = new CheckedTask<Boolean>(context.getLevel()) {
            @Override
            public boolean onResult(DisplayState state) {
                // Same gate-then-value pattern, gated by isHidden().
                if (state.isHidden()) {
                    setResult(state.isChecked());
                    return true;
                }
                return false;
            }
        };

        resolveFrom(task);
        return task.getResult() == null ? false : task.getResult();
    }

    public boolean hasNonDefault() {
        CheckedTask<Boolean> task = new CheckedTask<Boolean>(context.getLevel()) {
            @Override
            public boolean onResult(DisplayState state) {
                if (state.isVisible()) {
                    // True for any style other than DEFAULT, once a visible layer decides.
                    setResult(state.getStyle() != StyleKind.DEFAULT);
                    return true;
                }
                return false;
            }
        };

        resolveFrom(task);
        return task.getResult() == null ? false : task.getResult();
    }

    public boolean isPositive() {
        CheckedTask<Boolean> task = new CheckedTask<Boolean>(context.getLevel()) {
            @Override
            public boolean onResult(DisplayState state) {
                if (state.isFocused()) {
                    // isPositive and isNegative share the isFocused gate, so a width of 0 yields
                    // false from both.
                    setResult(state.getWidth() > 0);
                    return true;
                }
                return false;
            }
        };

        resolveFrom(task);
        return task.getResult() == null ? false : task.getResult();
    }

    public boolean isNegative() {
        CheckedTask<Boolean> task = new CheckedTask<Boolean>(context.getLevel()) {
            @Override
            public boolean onResult(DisplayState state) {
                if (state.isFocused()) {
                    setResult(state.getWidth() < 0);
                    return true;
                }
                return false;
            }
        };

        resolveFrom(task);
        return task.getResult() == null ? false : task.getResult();
    }

    public boolean isNotDefault() {
        CheckedTask<Boolean> task = new CheckedTask<Boolean>(context.getLevel()) {
            @Override
            public boolean onResult(DisplayState state) {
                if (state.isSelected()) {
                    // Compared against o12.o0000oO0 as it stands; any other layout counts as not
                    // default.
                    setResult(state.getLayout() != o12.o0000oO0);
                    return true;
                }
                return false;
            }
        };

        resolveFrom(task);
        return task.getResult() == null ? false : task.getResult();
    }

    public void setText(String value) {
        // Writes straight to the run, so getRawText and applyCaseMode see the new text.
        preferences.setText(value);
    }

    @Override
    public String toString() {
        // Uses raw text, not the case-adjusted form, after the runtime class.
        return "[" + getClass() + "]" + getRawText();
    }
}
