// Stand-in for a Firebase internal supplier interface (not served): gives its value on get.
package suppliers;

public interface Supplier {
    Object get();
}
