/*
 * Shows how a class that implements Calsatra calls its own public methods by name, and what
 * happens when the named method does not exist.
 */
import com.calsatra.Calsatra;

/** 示例: 实现 Calsatra 并按名称调用方法 */
public class Example implements Calsatra {

    public int add(int a, int b) { return a + b; }

    public String hello() { return "hello"; }

    public static void main(String[] args) throws Exception {
        Example e = new Example();
        System.out.println("add(2, 3) = " + e.invokeFunction("add", 2, 3));
        System.out.println("hello() = " + e.invokeFunction("hello"));
        try {
            // No method is named missing, so this call is expected to throw NullPointerException
            // with an explanatory message.
            e.invokeFunction("missing", 1);
        } catch (NullPointerException ex) {
            System.out.println("missing: " + ex.getMessage());
        }
    }
}
