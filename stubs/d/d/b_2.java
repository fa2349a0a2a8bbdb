// Stand-in for the tooltip library's dismiss listener (minified name kept: the project only calls
// it by this name).
package d.d;

public interface b_2 {
    void onDismiss();
}
