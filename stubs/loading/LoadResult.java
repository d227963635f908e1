// Stand-in for the support library's font load result: status 0 with a value, or a failure code.
package loading;

public final class LoadResult {
    public final int status;
    public final Object value;

    public LoadResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
