/*
 * Decides whether a span of text reads right-to-left. Each public DirectionHeuristic constant is a
 * BidiPolicy that pairs an optional DirectionalityEstimator with a default direction. isRtl
 * validates the range and asks the estimator for 0 (RTL), 1 (LTR) or 2 (undecided). It falls back
 * to defaultIsRtl() on 2, or when there is no estimator. The two scanners turn each char's
 * Character.getDirectionality value into that 0/1/2 code through one of the two classify methods.
 * Every field in these policies is final, so the shared INSTANCE objects hold no mutable state.
 */
package unnamed;

import android.view.View;

import java.util.Locale;

/**
 * 文本方向启发式策略集合，以及判断字符方向性的工具方法。
 * 方向性结果约定：0 表示 RTL，1 表示 LTR，2 表示无法判断。
 */
public final class BidiFormatting {

    /**
     * 固定为 LTR，不检查文本。
     */
    public static final DirectionHeuristic LTR = new FixedDirectionPolicy(null, /* isRtl= */ false);

    /**
     * 固定为 RTL，不检查文本。
     */
    public static final DirectionHeuristic RTL = new FixedDirectionPolicy(null, /* isRtl= */ true);

    /**
     * 以第一个强方向字符的方向为准；没有强字符时为 LTR。
     */
    public static final DirectionHeuristic LOCALE_LTR =
            new FixedDirectionPolicy(FirstStrongScanner.INSTANCE, false /* defaultIsRtl */);

    /**
     * 以第一个强方向字符的方向为准；没有强字符时为 RTL。
     */
    public static final DirectionHeuristic LOCALE_RTL =
            new FixedDirectionPolicy(FirstStrongScanner.INSTANCE, true /* defaultIsRtl */);

    /**
     * 文本中含有任一 RTL 强字符即为 RTL，否则为 LTR。
     */
    public static final DirectionHeuristic FIRST_STRONG_LTR =
            new FixedDirectionPolicy(FlaggedStrongScanner.INSTANCE, false /* defaultIsRtl */);

    /**
     * 使用默认 Locale 的布局方向，不检查文本。
     */
    public static final DirectionHeuristic LOCALE_DEFAULT = LocaleDefaultPolicy.INSTANCE;

    /**
     * 把字符方向性归类：RTL 为 0，LTR 为 1，其余为 2。
     */
    public static int classifyDirectionality(int directionality) {
        // Only strong LTR and the two strong RTL classes map to a direction. Numbers, whitespace,
        // neutrals and the embedding or override controls all fall to 2, so scanners using this
        // mapping step over them.
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * 同上，另把 LRE、LRO 视为 LTR，把 RLE、RLO 视为 RTL。
     */
    public static int classifyDirectionalityFull(int directionality) {
        // FirstStrongScanner uses this wider mapping, so an explicit embedding or override control
        // is enough to end its scan.
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * 用于遍历字符、估计文本方向性的回调接口。
     */
    public interface DirectionalityEstimator {
        /**
         * 估计给定范围内文本的方向性：0 表示 RTL，1 表示 LTR，2 表示无法判断。
         */
        int estimate(CharSequence text, int start, int count);
    }

    /**
     * 启发式方法：返回第一个强方向字符的方向性（含嵌入与覆盖控制符）。
     */
    public static class FirstStrongScanner implements DirectionalityEstimator {
        public static final FirstStrongScanner INSTANCE = new FirstStrongScanner();

        @Override
        public int estimate(CharSequence text, int start, int length) {
            // Starts at 2 so the loop runs, and stops at the first char whose code is not 2. Chars
            // are read one UTF-16 unit at a time, not by code point. Example: for " 1a" the space
            // and the digit give 2 and 'a' gives 1, so the result is LTR. An empty range returns
            // 2, which leaves the choice to the policy's default.
            int result = 2;
            int charIndex = start;

            while (charIndex < start + length && result == 2) {
                int charCode = text.charAt(charIndex);
                int dir = classifyDirectionalityFull(Character.getDirectionality(charCode));
                result = dir;
                charIndex++;
            }

            return result;
        }
    }

    /**
     * 启发式方法：查找与标志所指方向相同的强字符，找到即返回该方向；
     * 只找到相反方向的强字符时返回相反方向；没有强字符时无法判断。
     */
    public static class FlaggedStrongScanner implements DirectionalityEstimator {
        /**
         * 为真时查找 RTL 字符，为假时查找 LTR 字符
         */
        public final boolean strongIsRtl;

        /**
         * The shared instance searches for RTL characters, which is what FIRST_STRONG_LTR relies
         * on.
         */
        public static final FlaggedStrongScanner INSTANCE = new FlaggedStrongScanner(true);

        public FlaggedStrongScanner(boolean strongIsRtl) {
            this.strongIsRtl = strongIsRtl;
        }

        @Override
        public int estimate(CharSequence text, int start, int length) {
            // Set once a strong char of the direction not being searched for is seen. At the end
            // it decides between that opposite direction and 2.
            boolean countsForRtl = false;

            for (int index = start; index < start + length; index++) {
                int charType = text.charAt(index);
                // This is the narrow classification, so embedding and override controls do not
                // count as strong here, unlike in FirstStrongScanner.
                int style = classifyDirectionality(Character.getDirectionality(charType));

                switch (style) {
                    case 0:
                        if (strongIsRtl)
                            return 0;

                        countsForRtl = true;
                        break;

                    case 1:
                        if (!strongIsRtl)
                            return 1;

                        countsForRtl = true;
                        break;
                }
            }

            // Example with strongIsRtl true: "ab" sets the flag on 'a' and ends with 1 (LTR). "a"
            // followed by an Arabic letter returns 0 as soon as that letter is reached. "12 " has
            // no strong char and gives 2.
            return countsForRtl ? (strongIsRtl ? 1 : 0) : 2;
        }
    }

    /**
     * 固定默认方向的策略
     */
    public static class FixedDirectionPolicy extends BidiPolicy {
        /**
         * 默认方向，真意味着 RTL；假意味着 LTR
         */
        public final boolean rtl;

        /**
         * 估计器无法判断方向（或没有估计器）时使用给定的默认方向。
         */
        public FixedDirectionPolicy(DirectionalityEstimator estimator, boolean rtl) {
            super(estimator);
            this.rtl = rtl;
        }

        @Override
        public boolean defaultIsRtl() {
            return rtl;
        }
    }

    /**
     * 使用默认 Locale 的布局方向作为方向的策略。
     */
    public static class LocaleDefaultPolicy extends BidiPolicy {
        public static final LocaleDefaultPolicy INSTANCE = new LocaleDefaultPolicy();

        public LocaleDefaultPolicy() {
            super(null);
        }

        @Override
        public boolean defaultIsRtl() {
            // Reads Locale.getDefault() on every call, so a change of default locale affects later
            // results. No text is examined, because this policy has no estimator.
            return LocaleHelper2.getLayoutDirection(Locale.getDefault()) ==
                    View.LAYOUT_DIRECTION_RTL;
        }
    }

    /**
     * 基于一个（可为 null 的）DirectionalityEstimator 和默认方向的抽象策略。
     */
    public abstract static class BidiPolicy implements DirectionHeuristic {
        /**
         * 用于估计文本方向的回调。 如果为空，则使用默认方向。
         */
        public final DirectionalityEstimator estimator;

        public BidiPolicy(DirectionalityEstimator estimator) {
            this.estimator = estimator;
        }

        /**
         * 无法从文本确定方向时使用的默认值
         */
        public abstract boolean defaultIsRtl();

        public final boolean isRtlFromEstimator(CharSequence text, int start, int count) {
            // Requires a non-null estimator, which isRtl checks before calling. Codes other than 0
            // and 1 use defaultIsRtl().
            switch (estimator.estimate(text, start, count)) {
                case 0:
                    return true;
                case 1:
                    return false;
                default:
                    return defaultIsRtl();
            }
        }

        @Override
        public boolean isRtl(CharSequence text, int start, int count) {
            // Rejects a null text or a range that runs past its end. The bound is written as
            // length - count < start so that a large start + count cannot overflow. Example:
            // length 5, start 3, count 3 gives 2 < 3, so it throws.
            if (null == text
                    || 0 > start
                    || 0 > count
                    || text.length() - count < start)
                throw new IllegalArgumentException();

            // With no estimator, the text is only range-checked and never scanned, as for LTR, RTL
            // and LOCALE_DEFAULT.
            if (null == estimator) {
                return defaultIsRtl();
            } else {
                return isRtlFromEstimator(text, start, count);
            }
        }
    }
}
