/*
 * Applies a fixed, straight-line round of AND, OR, XOR and AND-NOT steps to fields of an object of
 * type x, which the class receives at construction and keeps for its whole life. The fields must
 * be int or long, since unary ~ and assignment without casts allow only those. The single method
 * a(byte[], byte[]) reads many of these fields, stores intermediate values back into the same
 * object, and folds results into fields such as T, j, l, D, E, N and bF with XOR. Because of that,
 * each call starts from what the previous one left, and results depend on how many calls are made
 * and in what order. Any two af objects built on one x object mutate the same fields.
 */
package com.google.android.gms.crypto;

/**
 * Holds nothing of its own besides the reference to the x object, and all work happens on that
 * object's fields through the one interface method.
 */
final class af implements y {
    /**
     * Final reference, set once by the constructor; the fields behind it change on every call. A
     * null value here makes the first field access in the round throw NullPointerException. The
     * round takes no lock, so its results assume no other thread writes these fields during a
     * call.
     */
    final x a;

    /**
     * Only reached through the two-argument constructor below, so that is how every instance is
     * created.
     */
    private af(x state) {
        this.a = state;
    }

    /**
     * The byte argument is ignored and the state is only forwarded, so any byte value yields the
     * same object.
     */
    af(x state, byte unused) {
        this(state);
    }

    // One fixed round of bitwise mixing over the shared state words; the arrays are not read.
    @Override
    public final void a(byte[] input, byte[] output) {
        // Steps run strictly top to bottom: many fields are overwritten as scratch values and then
        // re-read, so moving any line changes which value later lines see. Here ap becomes (((ap &
        // ~I) ^ bJ) | bb) ^ ar. With ap=1100, I=1010, bJ=0011, bb=1000 and ar=0101, it goes 0100,
        // 0111, 1111 and then 1010.
        this.a.ap = this.a.ap & ~this.a.I;
        this.a.ap = this.a.bJ ^ this.a.ap;
        this.a.ap = this.a.bb | this.a.ap;
        this.a.ap = this.a.ar ^ this.a.ap;
        // am and then T take the new ap by XOR, so T keeps a running mix that carries into the
        // next call rather than being rebuilt from scratch.
        this.a.am = this.a.ap ^ this.a.am;
        this.a.T = this.a.am ^ this.a.T;
        // bk is built as (((c | bk) ^ aQ) | I) ^ bW, using the old bk, aQ and bW. aQ and bW are
        // reused as scratch a few lines down, so this chain must run before those overwrites.
        this.a.bk = this.a.c | this.a.bk;
        this.a.bk = this.a.aQ ^ this.a.bk;
        this.a.bk = this.a.bk | this.a.I;
        this.a.bk = this.a.bW ^ this.a.bk;
        this.a.aS = this.a.bk ^ this.a.aS;
        this.a.aS = this.a.k & this.a.aS;
        this.a.aS = this.a.bL ^ this.a.aS;
        this.a.R = this.a.aS ^ this.a.R;
        // aA absorbs bm and then E absorbs aA, so E changes here and later reads see the updated
        // word. aA is then free and is reused for E & a.
        this.a.aA = this.a.bm ^ this.a.aA;
        this.a.E = this.a.aA ^ this.a.E;
        this.a.aA = this.a.E & this.a.a;
        // With aA = E & a, bm keeps the bits of ak outside aA and aS keeps the bits inside it. bL
        // starts from the same ak & aA and is then narrowed to ac & ~(ak & aA).
        this.a.bm = this.a.ak & ~this.a.aA;
        this.a.aS = this.a.ak & this.a.aA;
        this.a.bL = this.a.ak & this.a.aA;
        this.a.bL = this.a.ac & ~this.a.bL;
        this.a.bk = this.a.ac & this.a.aA;
        // bW = a & ~aA equals a & ~E, since aA is E & a. It is read three times, for aQ, am and
        // ap, before being narrowed to ak & ~bW, which is why that overwrite comes last.
        this.a.bW = this.a.a & ~this.a.aA;
        this.a.aQ = this.a.ak & ~this.a.bW;
        this.a.am = this.a.ak & ~this.a.bW;
        this.a.am = this.a.E ^ this.a.am;
        this.a.ap = this.a.ak & ~this.a.bW;
        this.a.ap = this.a.aA ^ this.a.ap;
        this.a.ap = this.a.ap | this.a.ac;
        this.a.bW = this.a.ak & ~this.a.bW;
        this.a.ar = this.a.E | this.a.ce;
        this.a.ar = this.a.ch ^ this.a.ar;
        this.a.ar = this.a.ar ^ this.a.M;
        this.a.bJ = this.a.be & ~this.a.E;
        this.a.bJ = this.a.bJ & this.a.M;
        this.a.bJ = this.a.ch ^ this.a.bJ;
        this.a.bJ = this.a.bJ & ~this.a.g;
        this.a.bJ = this.a.ar ^ this.a.bJ;
        this.a.ar = this.a.ce & ~this.a.E;
        this.a.ar = this.a.ah ^ this.a.ar;
        this.a.ar = this.a.ar & this.a.M;
        // aT = E | a. The next two steps use the identity x ^ (y & ~x) = x | y, so aJ becomes aT |
        // ak before ac masks it. For example, aT=0110 and ak=1001 give 1001 & ~0110 = 1001, and
        // 0110 ^ 1001 = 1111.
        this.a.aT = this.a.E | this.a.a;
        this.a.aJ = this.a.ak & ~this.a.aT;
        this.a.aJ = this.a.aT ^ this.a.aJ;
        this.a.aJ = this.a.ac & ~this.a.aJ;
        this.a.bh = this.a.ak & this.a.aT;
        this.a.bh = this.a.E ^ this.a.bh;
        this.a.bk = this.a.bh ^ this.a.bk;
        this.a.bk = this.a.M | this.a.bk;
        this.a.bh = this.a.ac & this.a.bh;
        this.a.cg = this.a.aT | this.a.ac;
        this.a.bm = this.a.aT ^ this.a.bm;
        this.a.aT = this.a.bm ^ this.a.ac;
        // s = E & ~a is the part of E outside a, next to aA (both) and bR (a only). It feeds bW,
        // bA, aS and bm before being narrowed to ak & s.
        this.a.s = this.a.E & ~this.a.a;
        this.a.bW = this.a.s ^ this.a.bW;
        this.a.bW = this.a.bW & ~this.a.ac;
        this.a.bW = this.a.bX ^ this.a.bW;
        this.a.bA = this.a.s ^ this.a.ak;
        this.a.bh = this.a.bA ^ this.a.bh;
        this.a.bA = this.a.s & ~this.a.ac;
        this.a.bA = this.a.bm ^ this.a.bA;
        this.a.bA = this.a.M | this.a.bA;
        this.a.aS = this.a.s ^ this.a.aS;
        this.a.bm = this.a.ak & this.a.s;
        this.a.bm = this.a.aA ^ this.a.bm;
        this.a.bm = this.a.ac & ~this.a.bm;
        this.a.bm = this.a.aS ^ this.a.bm;
        this.a.bm = this.a.bm & ~this.a.M;
        this.a.bm = this.a.aT ^ this.a.bm;
        this.a.s = this.a.ak & this.a.s;
        // aT = E ^ a. With s now equal to ak & E & ~a, the new s becomes (E ^ a) ^ (ak & E & ~a).
        // For E=1100, a=1010 and ak=0110: E ^ a = 0110 and ak & E & ~a = 0100, so s = 0010.
        this.a.aT = this.a.E ^ this.a.a;
        this.a.s = this.a.aT ^ this.a.s;
        this.a.ap = this.a.s ^ this.a.ap;
        this.a.ap = this.a.ap & ~this.a.M;
        this.a.aS = this.a.ak & this.a.aT;
        this.a.aS = this.a.aA ^ this.a.aS;
        this.a.aV = this.a.ak & ~this.a.aT;
        this.a.aV = this.a.aA ^ this.a.aV;
        // ai & ~E followed by XOR with ai leaves ai & E. After masking with M, the steps down to o
        // & ~aA form a bitwise choice on g: where g has a 1 the value is E, and where g has a 0 it
        // is ai & E & M. o then keeps only the bits outside that choice.
        this.a.aA = this.a.ai & ~this.a.E;
        this.a.aA = this.a.ai ^ this.a.aA;
        this.a.aA = this.a.aA & this.a.M;
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.aA & ~this.a.g;
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.o & ~this.a.aA;
        // bR = a & ~E completes the split of E and a. Since bR ^ (ak & bR) reduces to bR & ~ak, aV
        // below becomes ac & bR & ~ak before s is mixed in.
        this.a.bR = this.a.a & ~this.a.E;
        this.a.bO = this.a.ak & this.a.bR;
        this.a.ao = this.a.ac & ~this.a.bO;
        this.a.ao = this.a.am ^ this.a.ao;
        this.a.ao = this.a.M | this.a.ao;
        this.a.ao = this.a.bh ^ this.a.ao;
        this.a.bO = this.a.ac & this.a.bO;
        this.a.bO = this.a.aV ^ this.a.bO;
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.aT ^ this.a.aV;
        this.a.bL = this.a.aV ^ this.a.bL;
        this.a.bL = this.a.M | this.a.bL;
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.bR ^ this.a.aV;
        this.a.aV = this.a.ac & this.a.aV;
        this.a.aV = this.a.s ^ this.a.aV;
        this.a.bA = this.a.aV ^ this.a.bA;
        // U masks, bit by bit, how much of the bA expression reaches the XOR with ao. br then
        // accumulates the result, and cf, ay and a fresh bA are derived from the new br at once.
        this.a.bA = this.a.U & this.a.bA;
        this.a.bA = this.a.ao ^ this.a.bA;
        this.a.br = this.a.bA ^ this.a.br;
        this.a.cf = this.a.br | this.a.cf;
        this.a.ay = this.a.ay & ~this.a.br;
        this.a.bA = this.a.br | this.a.cb;
        this.a.ao = this.a.ac & this.a.bR;
        this.a.ao = this.a.bX ^ this.a.ao;
        this.a.ao = this.a.ao & ~this.a.M;
        this.a.ao = this.a.bO ^ this.a.ao;
        this.a.ao = this.a.U & ~this.a.ao;
        this.a.ao = this.a.bm ^ this.a.ao;
        // j takes ao by XOR and, like T, carries into later calls. The lines after split the new j
        // against bE and bl into combinations such as j & bE, j & ~bE, bE ^ j and bE | j, which
        // later steps pick from.
        this.a.j = this.a.ao ^ this.a.j;
        this.a.ao = this.a.j & this.a.bE;
        this.a.bm = this.a.ao & ~this.a.bl;
        this.a.bO = this.a.ao & ~this.a.bl;
        this.a.bH = this.a.ao ^ this.a.bH;
        this.a.ao = this.a.j & ~this.a.bE;
        this.a.bX = this.a.ao & ~this.a.bl;
        this.a.bX = this.a.ao ^ this.a.bX;
        this.a.aV = this.a.ao ^ this.a.bl;
        this.a.s = this.a.aL & ~this.a.aV;
        this.a.aT = this.a.aL & this.a.aV;
        this.a.aT = this.a.bH ^ this.a.aT;
        this.a.ao = this.a.ao & this.a.aL;
        this.a.ao = this.a.bX ^ this.a.ao;
        // bX holds bE ^ j only until it has been read for bH, for bV and again at the end of the
        // bV chain. After that it is overwritten with a value built from d, bR and by.
        this.a.bX = this.a.bE ^ this.a.j;
        this.a.bH = this.a.bX & ~this.a.aL;
        this.a.bV = this.a.bX ^ this.a.bV;
        this.a.bh = this.a.aL & this.a.bV;
        this.a.am = this.a.aL & ~this.a.bV;
        this.a.am = this.a.j ^ this.a.am;
        // aw = bE | j, and bu = aw & ~j reduces to bE & ~j. With bE=1010 and j=0110, aw = 1110 and
        // bu = 1000.
        this.a.aw = this.a.bE | this.a.j;
        this.a.bu = this.a.aw & ~this.a.j;
        this.a.bN = this.a.aL | this.a.bu;
        this.a.bN = this.a.aV ^ this.a.bN;
        this.a.ci = this.a.bu ^ this.a.ci;
        this.a.bu = this.a.ci & this.a.aL;
        this.a.bu = this.a.j ^ this.a.bu;
        this.a.ci = this.a.ci & this.a.aL;
        this.a.bm = this.a.aw ^ this.a.bm;
        this.a.ci = this.a.bm ^ this.a.ci;
        this.a.aI = this.a.aw ^ this.a.aI;
        this.a.aI = this.a.aI & ~this.a.aL;
        this.a.bm = this.a.j & ~this.a.bl;
        this.a.bm = this.a.bE ^ this.a.bm;
        this.a.bm = this.a.bm & ~this.a.aL;
        this.a.bm = this.a.bV ^ this.a.bm;
        this.a.bV = this.a.bE & ~this.a.j;
        this.a.bO = this.a.bV ^ this.a.bO;
        this.a.s = this.a.bO ^ this.a.s;
        this.a.bO = this.a.bV & ~this.a.bl;
        this.a.bO = this.a.aw ^ this.a.bO;
        this.a.bh = this.a.bO ^ this.a.bh;
        this.a.bH = this.a.bO ^ this.a.bH;
        this.a.bV = this.a.bV & ~this.a.bl;
        this.a.bV = this.a.j ^ this.a.bV;
        this.a.cc = this.a.bV ^ this.a.cc;
        this.a.bV = this.a.j ^ this.a.bl;
        this.a.bV = this.a.aL | this.a.bV;
        this.a.bV = this.a.bX ^ this.a.bV;
        this.a.aQ = this.a.bR ^ this.a.aQ;
        this.a.aQ = this.a.ac & this.a.aQ;
        this.a.aQ = this.a.aS ^ this.a.aQ;
        this.a.ap = this.a.aQ ^ this.a.ap;
        // These three steps form a bitwise select on M: bw ^ ((bw ^ E) & ~M) gives bw where M has
        // a 1 and E where M has a 0. With bw=1100, E=0011 and M=0110: bw ^ E = 1111, masked to
        // 1001, and bw ^ 1001 = 0101. g is then ORed in.
        this.a.aQ = this.a.bw ^ this.a.E;
        this.a.aQ = this.a.aQ & ~this.a.M;
        this.a.aQ = this.a.bw ^ this.a.aQ;
        this.a.aQ = this.a.g | this.a.aQ;
        this.a.bw = this.a.ai & ~this.a.E;
        this.a.an = this.a.bw ^ this.a.an;
        this.a.an = this.a.g | this.a.an;
        this.a.aS = this.a.bw & this.a.M;
        this.a.aS = this.a.ch ^ this.a.aS;
        this.a.aS = this.a.g | this.a.aS;
        this.a.aS = this.a.bw ^ this.a.aS;
        this.a.aS = this.a.o & this.a.aS;
        this.a.aS = this.a.bJ ^ this.a.aS;
        // aS ends as the XOR of the bJ mix, the o-masked choice and H. From here, aS, P, af and d
        // drive a block that combines the overlaps of aS and P.
        this.a.aS = this.a.aS ^ this.a.H;
        this.a.ci = this.a.ci & ~this.a.aS;
        this.a.ci = this.a.bH ^ this.a.ci;
        // bH = aS & ~P, bJ is af & bH, and n absorbs bH ^ af. bH is then rebuilt as P | aS, so the
        // order of these lines fixes which form each consumer sees.
        this.a.bH = this.a.aS & ~this.a.P;
        this.a.bJ = this.a.af & this.a.bH;
        this.a.bH = this.a.bH ^ this.a.af;
        this.a.n = this.a.bH ^ this.a.n;
        this.a.cc = this.a.cc | this.a.aS;
        this.a.bH = this.a.P | this.a.aS;
        this.a.bw = this.a.af & ~this.a.bH;
        this.a.bw = this.a.aS ^ this.a.bw;
        this.a.bw = this.a.bw & this.a.d;
        this.a.ch = this.a.af & this.a.bH;
        this.a.bR = this.a.af & ~this.a.bH;
        this.a.bX = this.a.d & ~this.a.bR;
        this.a.bX = this.a.by ^ this.a.bX;
        // by = (P | aS) & ~aS reduces to P & ~aS. For P=1010 and aS=0110, it gives 1110 & 1001 =
        // 1000.
        this.a.by = this.a.bH & ~this.a.aS;
        this.a.bO = this.a.bH ^ this.a.af;
        this.a.aw = this.a.d | this.a.bO;
        this.a.bB = this.a.bH ^ this.a.bB;
        this.a.bw = this.a.bB ^ this.a.bw;
        // bB = aS & P, and bI = aS & ~bB reduces to aS & ~P. Together with by, these hold the
        // three parts of P and aS: P only, both, and aS only.
        this.a.bB = this.a.aS & this.a.P;
        this.a.aV = this.a.d | this.a.bB;
        this.a.aW = this.a.bB ^ this.a.af;
        this.a.aW = this.a.aW ^ this.a.d;
        this.a.bI = this.a.aS & ~this.a.bB;
        this.a.bJ = this.a.bI ^ this.a.bJ;
        this.a.au = this.a.bI ^ this.a.au;
        this.a.au = this.a.d | this.a.au;
        this.a.au = this.a.af ^ this.a.au;
        this.a.bU = this.a.bI ^ this.a.bU;
        this.a.bI = this.a.d & ~this.a.bU;
        // bc = P ^ aS is used with af twice: af & bc feeds bZ and bU, and then af & ~bc overwrites
        // bc itself. Those two reads must therefore come first.
        this.a.bc = this.a.P ^ this.a.aS;
        this.a.ch = this.a.bc ^ this.a.ch;
        this.a.ch = this.a.d | this.a.ch;
        this.a.bZ = this.a.af & this.a.bc;
        this.a.bZ = this.a.bB ^ this.a.bZ;
        this.a.bZ = this.a.bZ & ~this.a.d;
        this.a.bZ = this.a.bU ^ this.a.bZ;
        this.a.bU = this.a.af & this.a.bc;
        this.a.bU = this.a.by ^ this.a.bU;
        this.a.bU = this.a.d & ~this.a.bU;
        this.a.bc = this.a.af & ~this.a.bc;
        this.a.bc = this.a.bH ^ this.a.bc;
        this.a.bc = this.a.d | this.a.bc;
        this.a.bc = this.a.bR ^ this.a.bc;
        // aB absorbs aS by XOR and is folded into ch and bx at once. bu, s, am, bh and aI are then
        // finished by masking their pending values against aS and XORing in a partner computed
        // earlier.
        this.a.aB = this.a.aS ^ this.a.aB;
        this.a.ch = this.a.aB ^ this.a.ch;
        this.a.bx = this.a.aB ^ this.a.bx;
        this.a.bu = this.a.aS | this.a.bu;
        this.a.bu = this.a.ao ^ this.a.bu;
        this.a.ao = this.a.d & ~this.a.aS;
        this.a.ao = this.a.bJ ^ this.a.ao;
        this.a.s = this.a.s & ~this.a.aS;
        this.a.s = this.a.aT ^ this.a.s;
        this.a.am = this.a.am & ~this.a.aS;
        this.a.am = this.a.bV ^ this.a.am;
        this.a.bV = this.a.af & ~this.a.aS;
        this.a.bV = this.a.aS ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        this.a.bV = this.a.d | this.a.bV;
        this.a.bh = this.a.bh & ~this.a.aS;
        this.a.bh = this.a.bm ^ this.a.bh;
        this.a.aI = this.a.aS | this.a.aI;
        this.a.aI = this.a.bN ^ this.a.aI;
        this.a.bN = this.a.ax & ~this.a.E;
        this.a.bN = this.a.ah ^ this.a.bN;
        this.a.ah = this.a.bN & this.a.M;
        this.a.at = this.a.bN ^ this.a.at;
        this.a.bN = this.a.be & ~this.a.E;
        this.a.bN = this.a.ce ^ this.a.bN;
        this.a.ah = this.a.bN ^ this.a.ah;
        this.a.ah = this.a.g | this.a.ah;
        this.a.ax = this.a.ax & ~this.a.E;
        this.a.ax = this.a.be ^ this.a.ax;
        this.a.ax = this.a.ax & this.a.M;
        // ce = E ^ ak starts a chain that reaches bL and bk. bk is masked by U and then folded
        // into l by XOR, so l also carries over between calls.
        this.a.ce = this.a.E ^ this.a.ak;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.bL = this.a.cg ^ this.a.bL;
        this.a.aJ = this.a.ce ^ this.a.aJ;
        this.a.bk = this.a.aJ ^ this.a.bk;
        this.a.bk = this.a.U & ~this.a.bk;
        this.a.bk = this.a.ap ^ this.a.bk;
        this.a.l = this.a.bk ^ this.a.l;
        this.a.bk = this.a.E | this.a.ai;
        this.a.bk = this.a.aO ^ this.a.bk;
        this.a.ar = this.a.bk ^ this.a.ar;
        this.a.ax = this.a.bk ^ this.a.ax;
        this.a.ah = this.a.ax ^ this.a.ah;
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.w ^ this.a.ax;
        this.a.ax = this.a.ax & ~this.a.M;
        this.a.ax = this.a.g | this.a.ax;
        this.a.ax = this.a.ar ^ this.a.ax;
        this.a.ax = this.a.o & ~this.a.ax;
        this.a.ar = this.a.E | this.a.be;
        this.a.ar = this.a.M & this.a.ar;
        this.a.ar = this.a.bN ^ this.a.ar;
        // aQ, aA and D chain together: D absorbs aA by XOR, and aA is then reused for T ^ D.
        // Everything below that reads D or aA therefore uses the new D.
        this.a.aQ = this.a.ar ^ this.a.aQ;
        this.a.aA = this.a.aQ ^ this.a.aA;
        this.a.D = this.a.aA ^ this.a.D;
        this.a.aA = this.a.T ^ this.a.D;
        this.a.aR = this.a.D | this.a.aR;
        this.a.aR = this.a.av ^ this.a.aR;
        // Java evaluates the right side before assigning, so aR = br & ~aR still reads the aR that
        // av was just built from. av keeps the bits of aR outside br, and aR becomes the bits of
        // br outside the old aR. With aR=1100 and br=1010: av = 0100 and aR = 0010.
        this.a.av = this.a.aR & ~this.a.br;
        this.a.aR = this.a.br & ~this.a.aR;
        this.a.bj = this.a.bj & ~this.a.D;
        this.a.bj = this.a.bg ^ this.a.bj;
        this.a.av = this.a.bj ^ this.a.av;
        this.a.I = this.a.av ^ this.a.I;
        this.a.aR = this.a.bj ^ this.a.aR;
        this.a.bT = this.a.aR ^ this.a.bT;
        this.a.bP = this.a.bP & ~this.a.D;
        this.a.bP = this.a.aH ^ this.a.bP;
        this.a.aH = this.a.bP & ~this.a.br;
        this.a.bP = this.a.br & ~this.a.bP;
        // With aR = T & ~D, both bj and av start as T & ~D & ~L. bg and aQ split D by T, and (D |
        // T) & ~D reduces to T & ~D, so bN equals aR at this point.
        this.a.aR = this.a.T & ~this.a.D;
        this.a.bj = this.a.aR & ~this.a.L;
        this.a.av = this.a.aR & ~this.a.L;
        this.a.bg = this.a.T & this.a.D;
        this.a.aQ = this.a.D & ~this.a.bg;
        this.a.ar = this.a.L | this.a.aQ;
        this.a.bN = this.a.D | this.a.T;
        this.a.bN = this.a.bN & ~this.a.D;
        this.a.bd = this.a.D | this.a.bd;
        this.a.bd = this.a.bq ^ this.a.bd;
        this.a.aH = this.a.bd ^ this.a.aH;
        // ak takes aH by XOR only now, so every earlier use of ak in this round read its value
        // from the start of the call. The same holds for ac, ai, c, e, K and bb further down.
        this.a.ak = this.a.aH ^ this.a.ak;
        this.a.bP = this.a.bd ^ this.a.bP;
        this.a.aa = this.a.bP ^ this.a.aa;
        this.a.bP = this.a.D & ~this.a.T;
        this.a.bs = this.a.E ^ this.a.bs;
        this.a.aq = this.a.bs ^ this.a.aq;
        this.a.aq = this.a.aq & ~this.a.M;
        this.a.aq = this.a.bW ^ this.a.aq;
        this.a.aq = this.a.U & this.a.aq;
        this.a.aq = this.a.bL ^ this.a.aq;
        this.a.aj = this.a.aq ^ this.a.aj;
        // aq = F | aj. The steps that follow split aj against p and x. bq = aj & ~(aj & ~x)
        // reduces to aj & x, and ce and cg hold p & aj and p & ~aj.
        this.a.aq = this.a.F | this.a.aj;
        this.a.bL = this.a.p & ~this.a.aj;
        this.a.bW = this.a.p & ~this.a.aj;
        this.a.bs = this.a.p & this.a.aj;
        this.a.bs = this.a.F & ~this.a.bs;
        this.a.bD = this.a.aj ^ this.a.bD;
        this.a.bd = this.a.aj & ~this.a.x;
        this.a.aH = this.a.p & this.a.bd;
        this.a.bq = this.a.aj & ~this.a.bd;
        this.a.bk = this.a.F & ~this.a.bq;
        this.a.aO = this.a.p & ~this.a.bd;
        this.a.aO = this.a.bd ^ this.a.aO;
        this.a.ap = this.a.aj & this.a.x;
        this.a.aJ = this.a.ap ^ this.a.p;
        this.a.aq = this.a.aJ ^ this.a.aq;
        this.a.aJ = this.a.aJ & this.a.F;
        this.a.ce = this.a.p & this.a.aj;
        this.a.cg = this.a.p & ~this.a.aj;
        this.a.cg = this.a.cg & this.a.F;
        this.a.cg = this.a.bK ^ this.a.cg;
        this.a.cg = this.a.h & ~this.a.cg;
        this.a.bK = this.a.p & ~this.a.aj;
        this.a.bK = this.a.bd ^ this.a.bK;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bd = this.a.ap ^ this.a.bd;
        this.a.bm = this.a.bd & this.a.F;
        this.a.aT = this.a.bd & ~this.a.F;
        this.a.aT = this.a.bd ^ this.a.aT;
        this.a.aT = this.a.h & this.a.aT;
        this.a.aT = this.a.N | this.a.aT;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bJ = this.a.p & ~this.a.aj;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & this.a.F;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & this.a.bJ;
        // bD takes three forms: first x ^ aj, then x & ~aj, and through bW = bD | aj it yields x |
        // aj. Each form is read only between its assignment and the next one, so these lines must
        // stay in order.
        this.a.bD = this.a.x ^ this.a.aj;
        this.a.bd = this.a.bD ^ this.a.bd;
        this.a.bd = this.a.bd & ~this.a.F;
        this.a.bd = this.a.bK ^ this.a.bd;
        this.a.ap = this.a.p & ~this.a.bD;
        this.a.ap = this.a.ap & this.a.F;
        this.a.bL = this.a.bD ^ this.a.bL;
        this.a.bm = this.a.bL ^ this.a.bm;
        this.a.bm = this.a.h & this.a.bm;
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.aJ = this.a.bD ^ this.a.aJ;
        this.a.bG = this.a.aJ ^ this.a.bG;
        this.a.aJ = this.a.aj & ~this.a.bg;
        this.a.bD = this.a.x & ~this.a.aj;
        this.a.aq = this.a.F & ~this.a.bD;
        this.a.aq = this.a.bK ^ this.a.aq;
        this.a.aq = this.a.h & this.a.aq;
        this.a.bW = this.a.bD ^ this.a.bW;
        this.a.bK = this.a.F & ~this.a.bW;
        this.a.bK = this.a.bq ^ this.a.bK;
        this.a.aq = this.a.bK ^ this.a.aq;
        // The N mask decides which bits of the aq term survive before bm is folded in. Y then
        // absorbs the result by XOR and is read later as a mask against A and e.
        this.a.aq = this.a.aq & ~this.a.N;
        this.a.aq = this.a.bm ^ this.a.aq;
        this.a.Y = this.a.aq ^ this.a.Y;
        this.a.bW = this.a.F & ~this.a.bW;
        this.a.bW = this.a.aO ^ this.a.bW;
        this.a.cg = this.a.bW ^ this.a.cg;
        this.a.bW = this.a.bD | this.a.aj;
        this.a.ce = this.a.bW ^ this.a.ce;
        this.a.bs = this.a.ce ^ this.a.bs;
        this.a.bs = this.a.h & this.a.bs;
        this.a.bs = this.a.bk ^ this.a.bs;
        this.a.bs = this.a.bs | this.a.N;
        this.a.bs = this.a.bG ^ this.a.bs;
        // bs ends as an XOR with C and is read later as a mask, in ai & ~bs and g | bs. ac and G
        // take their XOR updates a few lines down from the bJ and aT chains.
        this.a.bs = this.a.bs ^ this.a.C;
        this.a.aH = this.a.bW ^ this.a.aH;
        this.a.ap = this.a.aH ^ this.a.ap;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & ~this.a.N;
        this.a.bJ = this.a.cg ^ this.a.bJ;
        this.a.ac = this.a.bJ ^ this.a.ac;
        this.a.bJ = this.a.p & this.a.bD;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & ~this.a.bJ;
        this.a.bJ = this.a.bd ^ this.a.bJ;
        this.a.aT = this.a.bJ ^ this.a.aT;
        this.a.G = this.a.aT ^ this.a.G;
        // be becomes ((be & ~E) ^ ai) & M, then is ORed with g and XORed with at. ad absorbs the
        // result, and W and aN are reduced against the new ad immediately.
        this.a.be = this.a.be & ~this.a.E;
        this.a.be = this.a.ai ^ this.a.be;
        this.a.be = this.a.be & this.a.M;
        this.a.be = this.a.g | this.a.be;
        this.a.be = this.a.at ^ this.a.be;
        this.a.ax = this.a.be ^ this.a.ax;
        this.a.ad = this.a.ax ^ this.a.ad;
        this.a.W = this.a.W & ~this.a.ad;
        this.a.aN = this.a.ad & ~this.a.aN;
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.M & ~this.a.ax;
        this.a.an = this.a.ax ^ this.a.an;
        this.a.an = this.a.o & this.a.an;
        this.a.an = this.a.ah ^ this.a.an;
        this.a.Z = this.a.an ^ this.a.Z;
        this.a.bM = this.a.Z ^ this.a.bM;
        this.a.an = this.a.f | this.a.Z;
        this.a.ah = this.a.B | this.a.an;
        this.a.ah = this.a.br | this.a.ah;
        this.a.an = this.a.B | this.a.an;
        // ax = Z & ~f, so bJ = Z & ~ax reduces to Z & f. ax is later reset to f & ~Z, and cg then
        // reaches f | Z, giving each downstream field its part of f and Z.
        this.a.ax = this.a.Z & ~this.a.f;
        this.a.be = this.a.ax & ~this.a.B;
        this.a.at = this.a.ax & ~this.a.br;
        this.a.aT = this.a.ax ^ this.a.B;
        this.a.aT = this.a.aT ^ this.a.br;
        this.a.bJ = this.a.Z & ~this.a.ax;
        this.a.bd = this.a.br | this.a.bJ;
        this.a.bd = this.a.Z ^ this.a.bd;
        this.a.bD = this.a.bJ ^ this.a.B;
        this.a.bD = this.a.bD & ~this.a.br;
        this.a.bD = this.a.cb ^ this.a.bD;
        this.a.an = this.a.bJ ^ this.a.an;
        this.a.an = this.a.an & ~this.a.br;
        this.a.an = this.a.Z ^ this.a.an;
        this.a.bJ = this.a.ax & ~this.a.B;
        this.a.cb = this.a.B | this.a.ax;
        this.a.ay = this.a.cb ^ this.a.ay;
        this.a.cb = this.a.Z & ~this.a.B;
        this.a.cg = this.a.Z & this.a.f;
        this.a.ap = this.a.f ^ this.a.Z;
        this.a.aH = this.a.ap & ~this.a.B;
        this.a.aH = this.a.cg ^ this.a.aH;
        this.a.cf = this.a.aH ^ this.a.cf;
        this.a.aH = this.a.ap & ~this.a.B;
        this.a.aH = this.a.ax ^ this.a.aH;
        this.a.cb = this.a.ap ^ this.a.cb;
        this.a.cb = this.a.br | this.a.cb;
        this.a.ax = this.a.f & ~this.a.Z;
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.ap ^ this.a.cg;
        this.a.cb = this.a.cg ^ this.a.cb;
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.f ^ this.a.cg;
        this.a.bW = this.a.br | this.a.cg;
        this.a.at = this.a.cg ^ this.a.at;
        this.a.cg = this.a.ax | this.a.Z;
        this.a.bG = this.a.cg & ~this.a.B;
        this.a.bA = this.a.bG ^ this.a.bA;
        this.a.ah = this.a.bG ^ this.a.ah;
        this.a.bG = this.a.cg & ~this.a.B;
        this.a.bG = this.a.Z ^ this.a.bG;
        this.a.bW = this.a.bG ^ this.a.bW;
        this.a.bG = this.a.cg & ~this.a.B;
        this.a.bG = this.a.ap ^ this.a.bG;
        this.a.bG = this.a.br | this.a.bG;
        this.a.bJ = this.a.cg ^ this.a.bJ;
        this.a.bG = this.a.bJ ^ this.a.bG;
        this.a.bJ = this.a.ax & ~this.a.B;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.br | this.a.bJ;
        this.a.bJ = this.a.bM ^ this.a.bJ;
        this.a.be = this.a.ax ^ this.a.be;
        this.a.be = this.a.be ^ this.a.br;
        // r, b, z and H are read here as they stood before this block. b = r & ~b and z = b & ~z
        // chain, so the old b and z are consumed in one pass before H & ~z feeds aC and m.
        this.a.b = this.a.r & ~this.a.b;
        this.a.z = this.a.b & ~this.a.z;
        this.a.z = this.a.H & ~this.a.z;
        this.a.aC = this.a.z ^ this.a.aC;
        this.a.aC = this.a.aC | this.a.al;
        this.a.aC = this.a.aZ ^ this.a.aC;
        // m absorbs aC by XOR. The new m is then paired with e, bi, bQ, u and the masks K and C to
        // build the values that converge into al.
        this.a.m = this.a.aC ^ this.a.m;
        this.a.aC = this.a.m & ~this.a.aX;
        this.a.aC = this.a.aC & ~this.a.K;
        this.a.aZ = this.a.m & this.a.e;
        this.a.aZ = this.a.u ^ this.a.aZ;
        this.a.z = this.a.e ^ this.a.m;
        this.a.H = this.a.m & ~this.a.bi;
        this.a.H = this.a.bi ^ this.a.H;
        this.a.H = this.a.H | this.a.K;
        this.a.b = this.a.m & this.a.e;
        this.a.b = this.a.as ^ this.a.b;
        this.a.as = this.a.m & ~this.a.bQ;
        this.a.as = this.a.bi ^ this.a.as;
        this.a.r = this.a.as | this.a.K;
        this.a.r = this.a.z ^ this.a.r;
        this.a.as = this.a.as | this.a.K;
        this.a.as = this.a.b ^ this.a.as;
        this.a.as = this.a.C | this.a.as;
        this.a.b = this.a.m & ~this.a.u;
        this.a.b = this.a.aU ^ this.a.b;
        this.a.H = this.a.b ^ this.a.H;
        this.a.ba = this.a.m & this.a.ba;
        this.a.ba = this.a.K | this.a.ba;
        this.a.b = this.a.m & ~this.a.e;
        this.a.b = this.a.bQ ^ this.a.b;
        this.a.ba = this.a.b ^ this.a.ba;
        this.a.as = this.a.ba ^ this.a.as;
        this.a.bz = this.a.m & ~this.a.bz;
        this.a.bz = this.a.aX ^ this.a.bz;
        this.a.aC = this.a.bz ^ this.a.aC;
        this.a.bz = this.a.m & ~this.a.bQ;
        this.a.bz = this.a.bz & ~this.a.K;
        this.a.bz = this.a.aZ ^ this.a.bz;
        this.a.bz = this.a.bz & ~this.a.C;
        this.a.bz = this.a.r ^ this.a.bz;
        this.a.bQ = this.a.m & this.a.bQ;
        this.a.bQ = this.a.bi ^ this.a.bQ;
        this.a.az = this.a.bQ ^ this.a.az;
        this.a.az = this.a.C | this.a.az;
        this.a.az = this.a.H ^ this.a.az;
        this.a.H = this.a.ag & ~this.a.az;
        this.a.H = this.a.as ^ this.a.H;
        // al absorbs H by XOR. What follows splits al against F and N, with ad and V as masks: H =
        // F & ~al, and aX = F & ~H reduces to F & al.
        this.a.al = this.a.H ^ this.a.al;
        this.a.H = this.a.F & ~this.a.al;
        this.a.bi = this.a.N & ~this.a.H;
        this.a.r = this.a.H ^ this.a.N;
        this.a.r = this.a.r & ~this.a.ad;
        this.a.aZ = this.a.N & this.a.H;
        this.a.aZ = this.a.aZ & ~this.a.ad;
        this.a.aZ = this.a.H ^ this.a.aZ;
        this.a.aX = this.a.F & ~this.a.H;
        this.a.ba = this.a.N & ~this.a.aX;
        this.a.ba = this.a.aX ^ this.a.ba;
        this.a.aX = this.a.N & ~this.a.aX;
        this.a.aX = this.a.ad | this.a.aX;
        this.a.b = this.a.N & ~this.a.H;
        // aU = al ^ F. N & aU and N & ~aU split it by N, and H ^ (N & ~aU) goes back into aU, so
        // aU holds three different values within a few lines.
        this.a.aU = this.a.al ^ this.a.F;
        this.a.z = this.a.N & this.a.aU;
        this.a.z = this.a.H ^ this.a.z;
        this.a.bM = this.a.N & this.a.aU;
        this.a.ap = this.a.aU ^ this.a.N;
        this.a.ap = this.a.ap & ~this.a.ad;
        this.a.bi = this.a.aU ^ this.a.bi;
        this.a.aX = this.a.bi ^ this.a.aX;
        this.a.aU = this.a.N & ~this.a.aU;
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.W = this.a.aU ^ this.a.W;
        this.a.W = this.a.V & ~this.a.W;
        this.a.aU = this.a.al & this.a.F;
        this.a.aU = this.a.N & this.a.aU;
        this.a.aU = this.a.F ^ this.a.aU;
        this.a.aU = this.a.ad | this.a.aU;
        this.a.H = this.a.N & ~this.a.al;
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.bu = this.a.al & ~this.a.bu;
        this.a.bu = this.a.am ^ this.a.bu;
        this.a.m = this.a.bu ^ this.a.m;
        this.a.ci = this.a.ci & ~this.a.al;
        this.a.ci = this.a.aI ^ this.a.ci;
        // E absorbs ci by XOR partway through the round. Lines above this read E as it was at the
        // start of the call, and later lines such as E | ai and o | E read the new value.
        this.a.E = this.a.ci ^ this.a.E;
        this.a.ci = this.a.al | this.a.F;
        this.a.bo = this.a.ci ^ this.a.bo;
        this.a.bu = this.a.ad & ~this.a.bo;
        this.a.bu = this.a.ba ^ this.a.bu;
        this.a.bu = this.a.V & ~this.a.bu;
        this.a.bo = this.a.ad | this.a.bo;
        this.a.am = this.a.ad & ~this.a.ci;
        this.a.am = this.a.bi ^ this.a.am;
        this.a.am = this.a.V & this.a.am;
        this.a.bi = this.a.N & this.a.al;
        this.a.bh = this.a.al & ~this.a.bh;
        this.a.bh = this.a.aI ^ this.a.bh;
        this.a.A = this.a.bh ^ this.a.A;
        this.a.bh = this.a.Y & this.a.A;
        this.a.aI = this.a.I ^ this.a.A;
        this.a.H = this.a.I & this.a.A;
        this.a.cg = this.a.I & ~this.a.A;
        this.a.bk = this.a.A | this.a.cg;
        this.a.ce = this.a.A & ~this.a.I;
        this.a.aO = this.a.A | this.a.I;
        this.a.aq = this.a.N & ~this.a.al;
        this.a.aq = this.a.al ^ this.a.aq;
        this.a.bm = this.a.aq & ~this.a.ad;
        this.a.cc = this.a.al & this.a.cc;
        this.a.cc = this.a.s ^ this.a.cc;
        this.a.O = this.a.cc ^ this.a.O;
        this.a.bt = this.a.al ^ this.a.bt;
        this.a.aN = this.a.bt ^ this.a.aN;
        this.a.ap = this.a.bt ^ this.a.ap;
        this.a.ap = this.a.V & this.a.ap;
        this.a.ap = this.a.aN ^ this.a.ap;
        this.a.aN = this.a.al & ~this.a.F;
        this.a.bM = this.a.aN ^ this.a.bM;
        this.a.r = this.a.bM ^ this.a.r;
        this.a.W = this.a.r ^ this.a.W;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & ~this.a.ad;
        this.a.bv = this.a.z ^ this.a.bv;
        this.a.bv = this.a.V & this.a.bv;
        this.a.bv = this.a.aZ ^ this.a.bv;
        this.a.bv = this.a.aL | this.a.bv;
        this.a.bi = this.a.aN ^ this.a.bi;
        this.a.bi = this.a.V & ~this.a.bi;
        this.a.bi = this.a.aX ^ this.a.bi;
        this.a.bv = this.a.bi ^ this.a.bv;
        this.a.i = this.a.bv ^ this.a.i;
        this.a.bv = this.a.N & this.a.aN;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & ~this.a.ad;
        this.a.bv = this.a.ci ^ this.a.bv;
        this.a.bu = this.a.bv ^ this.a.bu;
        this.a.bu = this.a.bu & ~this.a.aL;
        this.a.bu = this.a.W ^ this.a.bu;
        this.a.bu = this.a.bu ^ this.a.ag;
        this.a.b = this.a.aN ^ this.a.b;
        this.a.bm = this.a.b ^ this.a.bm;
        this.a.am = this.a.bm ^ this.a.am;
        this.a.aN = this.a.F | this.a.aN;
        this.a.bm = this.a.aN ^ this.a.N;
        this.a.bm = this.a.bm & ~this.a.ad;
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.bm = this.a.V & ~this.a.bm;
        this.a.bm = this.a.aU ^ this.a.bm;
        this.a.bm = this.a.aL | this.a.bm;
        this.a.bm = this.a.ap ^ this.a.bm;
        // ai absorbs bm by XOR and is combined with E and bs at once. ap, aq and W all start as ai
        // & ~E, while b = E | ai, and each is later modified separately.
        this.a.ai = this.a.bm ^ this.a.ai;
        this.a.bm = this.a.E | this.a.ai;
        this.a.bm = this.a.ai ^ this.a.bm;
        this.a.ap = this.a.ai & ~this.a.E;
        this.a.aU = this.a.ai & ~this.a.bs;
        this.a.aq = this.a.ai & ~this.a.E;
        this.a.b = this.a.E | this.a.ai;
        this.a.W = this.a.ai & ~this.a.E;
        this.a.aN = this.a.N & this.a.aN;
        this.a.aN = this.a.ci ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.V & this.a.bo;
        this.a.aN = this.a.ad | this.a.aN;
        this.a.aN = this.a.ba ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.bo & ~this.a.aL;
        this.a.bo = this.a.am ^ this.a.bo;
        this.a.k = this.a.bo ^ this.a.k;
        this.a.az = this.a.az & ~this.a.ag;
        this.a.az = this.a.as ^ this.a.az;
        // ab absorbs az by XOR. az is then reused as (D ^ ab) & ~L, and ab is combined with D, T,
        // bg, bP and aA under the L mask to build the terms that reach c.
        this.a.ab = this.a.az ^ this.a.ab;
        this.a.az = this.a.D ^ this.a.ab;
        this.a.az = this.a.az & ~this.a.L;
        this.a.as = this.a.ab & this.a.bg;
        this.a.as = this.a.as & ~this.a.L;
        this.a.bo = this.a.ab & this.a.bP;
        this.a.bo = this.a.aA ^ this.a.bo;
        this.a.bo = this.a.bo & ~this.a.L;
        this.a.am = this.a.ab & this.a.aA;
        this.a.am = this.a.aA ^ this.a.am;
        this.a.aN = this.a.ab & ~this.a.D;
        this.a.aN = this.a.aN & this.a.L;
        this.a.ba = this.a.ab & ~this.a.T;
        this.a.bj = this.a.ba ^ this.a.bj;
        this.a.bj = this.a.aj & this.a.bj;
        this.a.ba = this.a.ab & ~this.a.T;
        this.a.ba = this.a.aQ ^ this.a.ba;
        this.a.bo = this.a.ba ^ this.a.bo;
        this.a.bj = this.a.bo ^ this.a.bj;
        this.a.bj = this.a.bj | this.a.h;
        this.a.bo = this.a.aR ^ this.a.ab;
        this.a.bo = this.a.bo ^ this.a.L;
        this.a.ba = this.a.ab & ~this.a.D;
        this.a.ba = this.a.D ^ this.a.ba;
        this.a.ci = this.a.ba & ~this.a.L;
        this.a.ci = this.a.aA ^ this.a.ci;
        this.a.ba = this.a.L | this.a.ba;
        this.a.ba = this.a.ab ^ this.a.ba;
        this.a.ba = this.a.aj & this.a.ba;
        this.a.ba = this.a.ci ^ this.a.ba;
        this.a.bj = this.a.ba ^ this.a.bj;
        // c absorbs bj by XOR. bT, ce, cg and aI are then masked against the new c, with k as a
        // further mask.
        this.a.c = this.a.bj ^ this.a.c;
        this.a.bj = this.a.c & ~this.a.bT;
        this.a.ba = this.a.c & ~this.a.bT;
        this.a.ci = this.a.cg & this.a.c;
        this.a.ci = this.a.k | this.a.ci;
        this.a.bv = this.a.c & ~this.a.bT;
        this.a.bv = this.a.c ^ this.a.bv;
        this.a.bi = this.a.aI & ~this.a.c;
        this.a.aX = this.a.c & ~this.a.ce;
        this.a.aX = this.a.aX & ~this.a.k;
        this.a.aZ = this.a.ab & ~this.a.D;
        this.a.aZ = this.a.bg ^ this.a.aZ;
        this.a.av = this.a.aZ ^ this.a.av;
        this.a.av = this.a.aj & this.a.av;
        this.a.aZ = this.a.ab & this.a.bg;
        this.a.aZ = this.a.aA ^ this.a.aZ;
        this.a.z = this.a.ab & this.a.T;
        this.a.aN = this.a.z ^ this.a.aN;
        this.a.aN = this.a.aj & this.a.aN;
        this.a.aN = this.a.as ^ this.a.aN;
        this.a.aN = this.a.h | this.a.aN;
        this.a.z = this.a.L | this.a.z;
        this.a.z = this.a.am ^ this.a.z;
        this.a.av = this.a.z ^ this.a.av;
        this.a.aR = this.a.ab & this.a.aR;
        this.a.aR = this.a.D ^ this.a.aR;
        this.a.ar = this.a.aR ^ this.a.ar;
        this.a.ar = this.a.aj & ~this.a.ar;
        this.a.bP = this.a.bP ^ this.a.ab;
        this.a.aR = this.a.ab & ~this.a.bg;
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.aR = this.a.L & ~this.a.aR;
        this.a.aR = this.a.aZ ^ this.a.aR;
        this.a.aJ = this.a.aR ^ this.a.aJ;
        this.a.aN = this.a.aJ ^ this.a.aN;
        this.a.e = this.a.aN ^ this.a.e;
        this.a.aN = this.a.m & this.a.e;
        this.a.aJ = this.a.e & this.a.A;
        this.a.aR = this.a.Y & this.a.aJ;
        this.a.bh = this.a.aJ ^ this.a.bh;
        // bN = e & ~A, and z = e & ~bN reduces to e & A. z is later reset to A | e and then to A &
        // ~e, and bH = (A & ~e) | e equals A | e.
        this.a.bN = this.a.e & ~this.a.A;
        this.a.z = this.a.e & ~this.a.bN;
        this.a.am = this.a.Y & ~this.a.z;
        this.a.as = this.a.Y & ~this.a.bN;
        this.a.r = this.a.Y & this.a.bN;
        this.a.bM = this.a.Y & this.a.bN;
        this.a.bt = this.a.Y & this.a.bN;
        this.a.bt = this.a.A ^ this.a.bt;
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.cc = this.a.Y & this.a.bN;
        this.a.bN = this.a.Y & ~this.a.bN;
        this.a.bN = this.a.A ^ this.a.bN;
        this.a.s = this.a.Y & ~this.a.e;
        this.a.s = this.a.e ^ this.a.s;
        this.a.bK = this.a.A ^ this.a.e;
        this.a.as = this.a.bK ^ this.a.as;
        this.a.bq = this.a.Y & ~this.a.bK;
        this.a.bq = this.a.aJ ^ this.a.bq;
        this.a.aJ = this.a.Y & this.a.bK;
        this.a.aJ = this.a.z ^ this.a.aJ;
        this.a.z = this.a.A | this.a.e;
        this.a.cc = this.a.z ^ this.a.cc;
        this.a.am = this.a.z ^ this.a.am;
        this.a.bL = this.a.Y & ~this.a.e;
        this.a.bL = this.a.bK ^ this.a.bL;
        this.a.aB = this.a.Y & ~this.a.e;
        this.a.aB = this.a.z ^ this.a.aB;
        this.a.z = this.a.A & ~this.a.e;
        this.a.bR = this.a.Y & this.a.z;
        this.a.bM = this.a.z ^ this.a.bM;
        this.a.bH = this.a.z | this.a.e;
        this.a.by = this.a.Y & this.a.bH;
        this.a.by = this.a.bK ^ this.a.by;
        this.a.bB = this.a.Y & this.a.bH;
        this.a.bB = this.a.A ^ this.a.bB;
        this.a.bY = this.a.ab & ~this.a.aQ;
        this.a.bY = this.a.aA ^ this.a.bY;
        this.a.bY = this.a.L | this.a.bY;
        this.a.bY = this.a.aZ ^ this.a.bY;
        this.a.ar = this.a.bY ^ this.a.ar;
        this.a.ar = this.a.ar & ~this.a.h;
        this.a.ar = this.a.av ^ this.a.ar;
        // q absorbs ar and is split against G: av = q & ~G, aZ = q & G, bY = G ^ q, and G ^ (q &
        // ~G) gives ar = G | q. For q=1100 and G=1010, these are 0100, 1000, 0110 and 1110.
        this.a.q = this.a.ar ^ this.a.q;
        this.a.ar = this.a.q & ~this.a.G;
        this.a.ar = this.a.G ^ this.a.ar;
        this.a.av = this.a.q & ~this.a.G;
        this.a.bY = this.a.G ^ this.a.q;
        this.a.aZ = this.a.q & this.a.G;
        this.a.aQ = this.a.ab & ~this.a.aQ;
        this.a.aQ = this.a.bg ^ this.a.aQ;
        this.a.az = this.a.aQ ^ this.a.az;
        this.a.aQ = this.a.aj & ~this.a.az;
        this.a.aQ = this.a.bo ^ this.a.aQ;
        this.a.az = this.a.aj & this.a.az;
        this.a.bo = this.a.T ^ this.a.ab;
        this.a.bo = this.a.bo & ~this.a.L;
        this.a.bo = this.a.bP ^ this.a.bo;
        this.a.az = this.a.bo ^ this.a.az;
        this.a.az = this.a.az & ~this.a.h;
        this.a.az = this.a.aQ ^ this.a.az;
        // w absorbs az. w and ai are then split into w & ai, w & ~ai, ai & ~w and w ^ ai, and each
        // part is masked by E. bp and az both start as (w & ~ai) & ~E, and az then absorbs aE = w
        // ^ ai.
        this.a.w = this.a.az ^ this.a.w;
        this.a.az = this.a.ai | this.a.w;
        this.a.W = this.a.az ^ this.a.W;
        this.a.aQ = this.a.az & ~this.a.ai;
        this.a.aQ = this.a.E | this.a.aQ;
        this.a.bo = this.a.w & this.a.ai;
        this.a.bP = this.a.E | this.a.bo;
        this.a.bP = this.a.az ^ this.a.bP;
        this.a.bg = this.a.E | this.a.bo;
        this.a.aA = this.a.ai & ~this.a.bo;
        this.a.bC = this.a.aA ^ this.a.E;
        this.a.aq = this.a.w ^ this.a.aq;
        this.a.aE = this.a.w ^ this.a.ai;
        this.a.aD = this.a.E | this.a.aE;
        this.a.aD = this.a.bo ^ this.a.aD;
        this.a.aY = this.a.aE & ~this.a.E;
        this.a.aY = this.a.az ^ this.a.aY;
        this.a.az = this.a.w & ~this.a.ai;
        this.a.bg = this.a.az ^ this.a.bg;
        this.a.ae = this.a.az & ~this.a.E;
        this.a.ae = this.a.ai ^ this.a.ae;
        this.a.bp = this.a.az & ~this.a.E;
        this.a.az = this.a.az & ~this.a.E;
        this.a.az = this.a.aE ^ this.a.az;
        // aK folds in bQ, the C mask and aC. ag masks aK into aC, X absorbs the result, and then
        // bI, au, bU, bO, aw and bZ are each combined with X before their final XOR.
        this.a.aK = this.a.bQ ^ this.a.aK;
        this.a.aK = this.a.C | this.a.aK;
        this.a.aK = this.a.aC ^ this.a.aK;
        this.a.aC = this.a.ag & ~this.a.aK;
        this.a.aC = this.a.bz ^ this.a.aC;
        this.a.X = this.a.aC ^ this.a.X;
        this.a.bI = this.a.X | this.a.bI;
        this.a.bI = this.a.aV ^ this.a.bI;
        this.a.bI = this.a.bE | this.a.bI;
        this.a.au = this.a.X | this.a.au;
        this.a.au = this.a.bx ^ this.a.au;
        this.a.bU = this.a.X | this.a.bU;
        this.a.bU = this.a.ao ^ this.a.bU;
        this.a.bU = this.a.bU & ~this.a.bE;
        this.a.bO = this.a.bO & ~this.a.X;
        this.a.bO = this.a.aW ^ this.a.bO;
        this.a.aw = this.a.X | this.a.aw;
        this.a.aw = this.a.bc ^ this.a.aw;
        this.a.aw = this.a.bE | this.a.aw;
        this.a.aw = this.a.bO ^ this.a.aw;
        // o absorbs aw. aw is then reused as o | E, and bO as b & ~o, where b still holds E | ai
        // from the ai block above.
        this.a.o = this.a.aw ^ this.a.o;
        this.a.aw = this.a.o | this.a.E;
        this.a.bO = this.a.b & ~this.a.o;
        this.a.bZ = this.a.X | this.a.bZ;
        this.a.bZ = this.a.ch ^ this.a.bZ;
        this.a.bI = this.a.bZ ^ this.a.bI;
        // this.a.a is the x object's own field named a, not this class's reference. After it
        // absorbs bI, the fields bZ, ch, ao and aV all receive ac & ~a and bc receives ac & a, and
        // none of these is written again before the method returns.
        this.a.a = this.a.bI ^ this.a.a;
        this.a.bI = this.a.G & ~this.a.a;
        this.a.bI = this.a.i & ~this.a.bI;
        this.a.bZ = this.a.ac & ~this.a.a;
        this.a.ch = this.a.ac & ~this.a.a;
        this.a.bc = this.a.ac & this.a.a;
        this.a.aW = this.a.ac & this.a.a;
        this.a.aW = this.a.E & ~this.a.aW;
        this.a.ao = this.a.ac & ~this.a.a;
        this.a.av = this.a.a & this.a.av;
        this.a.bY = this.a.bY & ~this.a.a;
        this.a.bx = this.a.ac & ~this.a.a;
        this.a.bx = this.a.bx & this.a.E;
        this.a.aV = this.a.ac & ~this.a.a;
        this.a.n = this.a.n & ~this.a.X;
        this.a.n = this.a.bX ^ this.a.n;
        this.a.n = this.a.bE | this.a.n;
        this.a.n = this.a.au ^ this.a.n;
        // K absorbs n only after all its earlier uses as a mask in the m block.
        this.a.K = this.a.n ^ this.a.K;
        this.a.bV = this.a.bV & ~this.a.X;
        this.a.bV = this.a.bw ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        // bb absorbs bU. The new bb is then combined with I, A, ce, aO, bk and aI under the c and
        // k masks.
        this.a.bb = this.a.bU ^ this.a.bb;
        this.a.bU = this.a.bb & this.a.ce;
        this.a.bU = this.a.bU & ~this.a.c;
        this.a.bV = this.a.ce ^ this.a.bb;
        this.a.bV = this.a.c | this.a.bV;
        this.a.bw = this.a.bb & this.a.I;
        this.a.bw = this.a.H ^ this.a.bw;
        this.a.H = this.a.bw & ~this.a.c;
        // n first becomes c | (bb & bk) and takes bU by XOR, and cg reads that form. n is then
        // reset to k & (c | bb), takes another bU by XOR, and is read at the end by bV.
        this.a.n = this.a.bb & this.a.bk;
        this.a.n = this.a.c | this.a.n;
        this.a.au = this.a.bb & ~this.a.aO;
        this.a.au = this.a.aI ^ this.a.au;
        this.a.bi = this.a.au ^ this.a.bi;
        this.a.bi = this.a.bi & ~this.a.k;
        this.a.bi = this.a.bU ^ this.a.bi;
        this.a.bU = this.a.bb & ~this.a.I;
        this.a.bU = this.a.aI ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.bb & this.a.I;
        this.a.bU = this.a.I ^ this.a.bU;
        this.a.bU = this.a.c | this.a.bU;
        this.a.cg = this.a.bb & this.a.cg;
        this.a.bV = this.a.cg ^ this.a.bV;
        this.a.bV = this.a.bV | this.a.k;
        this.a.cg = this.a.bb & this.a.I;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.cg = this.a.cg & ~this.a.c;
        this.a.cg = this.a.bw ^ this.a.cg;
        this.a.cg = this.a.cg & ~this.a.k;
        this.a.cg = this.a.n ^ this.a.cg;
        this.a.n = this.a.c | this.a.bb;
        this.a.n = this.a.k & this.a.n;
        this.a.bw = this.a.bb & ~this.a.aI;
        this.a.bw = this.a.I ^ this.a.bw;
        this.a.bX = this.a.c | this.a.bw;
        this.a.aC = this.a.bb & ~this.a.I;
        this.a.aC = this.a.c | this.a.aC;
        this.a.aC = this.a.bw ^ this.a.aC;
        this.a.aO = this.a.bb & ~this.a.aO;
        this.a.aO = this.a.ce ^ this.a.aO;
        this.a.bw = this.a.bb & this.a.ce;
        this.a.bw = this.a.A ^ this.a.bw;
        this.a.bw = this.a.c | this.a.bw;
        this.a.bw = this.a.au ^ this.a.bw;
        this.a.aX = this.a.bw ^ this.a.aX;
        this.a.bw = this.a.bb & ~this.a.A;
        this.a.bw = this.a.aI ^ this.a.bw;
        this.a.bU = this.a.bw ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.k | this.a.bU;
        this.a.bU = this.a.aC ^ this.a.bU;
        this.a.H = this.a.bw ^ this.a.H;
        this.a.H = this.a.H | this.a.k;
        this.a.H = this.a.aO ^ this.a.H;
        this.a.aO = this.a.bb & ~this.a.ce;
        this.a.aO = this.a.I ^ this.a.aO;
        this.a.aO = this.a.aO & ~this.a.c;
        this.a.bV = this.a.aO ^ this.a.bV;
        this.a.bk = this.a.bb & this.a.bk;
        this.a.bk = this.a.ce ^ this.a.bk;
        this.a.bX = this.a.bk ^ this.a.bX;
        this.a.ci = this.a.bX ^ this.a.ci;
        // ag = aK & ~ag uses the old ag as a mask one last time. J absorbs the result, and cf, an
        // and ax are then finished using J as a mask.
        this.a.ag = this.a.aK & ~this.a.ag;
        this.a.ag = this.a.bz ^ this.a.ag;
        this.a.J = this.a.ag ^ this.a.J;
        this.a.cf = this.a.J | this.a.cf;
        this.a.cf = this.a.bD ^ this.a.cf;
        this.a.cf = this.a.cf & this.a.R;
        this.a.an = this.a.an & ~this.a.J;
        this.a.an = this.a.be ^ this.a.an;
        this.a.ax = this.a.J | this.a.ax;
        this.a.ax = this.a.aT ^ this.a.ax;
        // aT = t & ~J, and be = t & ~aT reduces to t & J. For t=1100 and J=1010, these are 0100
        // and 1000.
        this.a.aT = this.a.t & ~this.a.J;
        this.a.be = this.a.t & ~this.a.aT;
        this.a.bD = this.a.d | this.a.be;
        this.a.ag = this.a.B | this.a.be;
        this.a.be = this.a.B | this.a.be;
        this.a.be = this.a.af & this.a.be;
        this.a.bz = this.a.aT & ~this.a.B;
        this.a.bz = this.a.aT ^ this.a.bz;
        this.a.bz = this.a.af & this.a.bz;
        this.a.cb = this.a.cb & ~this.a.J;
        this.a.cb = this.a.bW ^ this.a.cb;
        this.a.cf = this.a.cb ^ this.a.cf;
        // g absorbs cf. cf is then reused as (g | bs) ^ bs, which equals g & ~bs, and both cb and
        // the new cf become that value ANDed with ai. For g=1100 and bs=1010, (g | bs) ^ bs = 1110
        // ^ 1010 = 0100.
        this.a.g = this.a.cf ^ this.a.g;
        this.a.cf = this.a.g | this.a.bs;
        this.a.cf = this.a.bs ^ this.a.cf;
        this.a.cb = this.a.cf & this.a.ai;
        this.a.cf = this.a.cf & this.a.ai;
        this.a.bW = this.a.ai & ~this.a.g;
        this.a.bW = this.a.aa & ~this.a.bW;
        this.a.aK = this.a.g | this.a.bs;
        this.a.bX = this.a.aK & ~this.a.ai;
        this.a.aK = this.a.ai | this.a.aK;
        this.a.bk = this.a.J ^ this.a.B;
        this.a.bk = this.a.af & this.a.bk;
        this.a.ce = this.a.J & ~this.a.B;
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.af & ~this.a.ce;
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.d | this.a.ce;
        this.a.ce = this.a.bz ^ this.a.ce;
        this.a.ce = this.a.ce & ~this.a.l;
        this.a.bA = this.a.J | this.a.bA;
        this.a.bA = this.a.ah ^ this.a.bA;
        this.a.bA = this.a.R & ~this.a.bA;
        this.a.bA = this.a.an ^ this.a.bA;
        // bF absorbs bA and becomes the mask for the finishing steps: N, T and bE absorb values
        // masked against bF, and H ends as an XOR with R. Every earlier read of N in this round
        // saw its value from the start of the call.
        this.a.bF = this.a.bA ^ this.a.bF;
        this.a.bV = this.a.bV & ~this.a.bF;
        this.a.bV = this.a.n ^ this.a.bV;
        this.a.N = this.a.bV ^ this.a.N;
        this.a.aX = this.a.aX & ~this.a.bF;
        this.a.aX = this.a.ci ^ this.a.aX;
        this.a.T = this.a.aX ^ this.a.T;
        this.a.aX = this.a.c & ~this.a.bF;
        this.a.bi = this.a.bF | this.a.bi;
        this.a.bi = this.a.cg ^ this.a.bi;
        this.a.bE = this.a.bi ^ this.a.bE;
        this.a.H = this.a.bF | this.a.H;
        this.a.H = this.a.bU ^ this.a.H;
        this.a.H = this.a.H ^ this.a.R;
        this.a.bv = this.a.bv & ~this.a.bF;
        this.a.ay = this.a.J | this.a.ay;
        this.a.ay = this.a.bd ^ this.a.ay;
        this.a.ay = this.a.ay & this.a.R;
        // bd = J ^ t feeds cd. bU = cd ^ af is taken before cd is widened to af | cd, so those two
        // lines cannot be swapped.
        this.a.bd = this.a.J ^ this.a.t;
        this.a.cd = this.a.bd ^ this.a.cd;
        this.a.bU = this.a.cd ^ this.a.af;
        this.a.cd = this.a.af | this.a.cd;
        // bi = J & ~t. ci and bV both start as bi & ~B. ag becomes bi ^ (B | (t & J)) and is then
        // split by af into n and the new ag.
        this.a.bi = this.a.J & ~this.a.t;
        this.a.cg = this.a.bi ^ this.a.B;
        this.a.cg = this.a.cg ^ this.a.af;
        this.a.aP = this.a.bi ^ this.a.aP;
        this.a.be = this.a.aP ^ this.a.be;
        this.a.be = this.a.be & ~this.a.d;
        this.a.ci = this.a.bi & ~this.a.B;
        this.a.bV = this.a.bi & ~this.a.B;
        this.a.bV = this.a.aT ^ this.a.bV;
        this.a.ag = this.a.bi ^ this.a.ag;
        this.a.n = this.a.af & ~this.a.ag;
        this.a.n = this.a.bV ^ this.a.n;
        this.a.be = this.a.n ^ this.a.be;
        this.a.ag = this.a.af & this.a.ag;
        this.a.n = this.a.J & ~this.a.B;
        this.a.n = this.a.aT ^ this.a.n;
        this.a.bk = this.a.n ^ this.a.bk;
        this.a.bk = this.a.bk & ~this.a.d;
        this.a.n = this.a.J & ~this.a.B;
        this.a.n = this.a.af & ~this.a.n;
        // The round ends with bA = ((B | J) ^ (t & ~J)) | af. With B=0001, J=1010, t=1100 and
        // af=0000, this gives 1011 ^ 0100 = 1111. Nothing is written to the byte arrays, so a
        // call's only effect is on fields of the x object.
        this.a.bV = this.a.B | this.a.J;
        this.a.bV = this.a.aT ^ this.a.bV;
        this.a.bA = this.a.bV | this.a.af;
    }
}
