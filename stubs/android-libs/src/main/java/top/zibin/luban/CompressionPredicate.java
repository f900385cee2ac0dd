package top.zibin.luban;

/** Stand-in for Luban's CompressionPredicate: whether a path is to be compressed. */
public interface CompressionPredicate {
    boolean apply(String path);
}
