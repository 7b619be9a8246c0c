// Stand-in for the ads settings manager: one per process (c()); c marks it initialised; its service b_4 is local.
package b.b.b.a.e.a;

import android.content.Context;

public class lk2 {
    private static lk2 instance;
    public final Object a_5 = new Object();
    public final b.b.b.a.a.o e = new b.b.b.a.a.o();
    public boolean c;
    public cj2 b_4;
    public mk2 f;

    public static synchronized lk2 c() {
        if (instance == null) {
            instance = new lk2();
        }
        return instance;
    }

    public String a() {
        return "1.0";
    }

    public void b(Context context) {
        if (b_4 != null) {
            return;
        }
        // The local service: initialising it posts the registered init listener to the main thread.
        b_4 = new cj2() {
            private a_2 listener;

            public void S1(a_2 l) {
                listener = l;
            }

            public void c2(ua adapters) {
            }

            public void G0() {
                if (listener != null) {
                    xm.b_4.post(listener);
                }
            }

            public void q7(String adUnit, b.b.b.a.c.b_2<?> wrapper) {
            }

            public void Y6(gl2 config) {
            }
        };
    }

    public class a_2 implements Runnable {
        private final Runnable listener;

        public a_2(Runnable listener, Object unused) {
            this.listener = listener;
        }

        public void run() {
            listener.run();
        }
    }
}
