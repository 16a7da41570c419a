package unnamed;

/** Holder of the ClsIdRef type. */
public final class ReportModel {
    public static final class Section {
        public static final class Detail {
            /** Something identified by a class id; equal when the ids are. */
            public abstract static class ClsIdRef {
                public abstract String getClsId();
            }
        }
    }
}
