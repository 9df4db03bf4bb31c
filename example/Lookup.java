/*
 * Resolves each TYPE/NAME argument through the static field of the nested R$TYPE class in the
 * first argument's package, then prints the value as zero-padded hex.
 */
import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Looks resource ids up the way Android's Resources.getIdentifier(name, type, package) does.
 * Usage: java -cp target/classes example/Lookup.java PACKAGE TYPE/NAME...
 */
public class Lookup {
    public static void main(String[] args) throws Exception {
        for (int i = 1; i < args.length; i++) {
            String[] typeAndName = args[i].split("/", 2);
            Object id = Class.forName(args[0] + ".R$" + typeAndName[0]).getField(typeAndName[1]).get(null);
            // Styleable entries are int arrays, printed bracketed and comma-separated; any other
            // value is cast to Integer.
            System.out.println(id instanceof int[] ids
                    ? Arrays.stream(ids).mapToObj(Lookup::hex).collect(Collectors.joining(", ", "[", "]"))
                    : hex((Integer) id));
        }
    }

    private static String hex(int id) {
        return String.format("0x%08x", id);
    }
}
