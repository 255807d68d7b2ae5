// Stand-in for Play services' connection manager: x its client, e connects it again.
package m5;

public abstract class m_2 {
    public l5.c_2 x;

    public abstract void e();
}
