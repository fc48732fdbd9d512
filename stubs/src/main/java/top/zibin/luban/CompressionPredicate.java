// Stand-in for Luban's CompressionPredicate (top.zibin.luban, not served by the registry): says
// whether the image at path is to be compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
