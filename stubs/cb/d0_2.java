package cb;

/** Plain stand-in for the crash-report session model that DaoHolder's merged builder makes. */
public class d0_2 {
    public final String generator;
    public final String identifier;
    public final String sessionId;
    public final Long startedAt;
    public final Long endedAt;
    public final Boolean crashed;
    public final e1_2 app;
    public final r1_2 device;
    public final q1_2 signals;
    public final f1_2 request;
    public final u1 response;
    public final Integer generatorType;

    public d0_2(String generator, String identifier, String sessionId, Long startedAt, Long endedAt, Boolean crashed, e1_2 app, r1_2 device, q1_2 signals, f1_2 request, u1 response, Integer generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.sessionId = sessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.device = device;
        this.signals = signals;
        this.request = request;
        this.response = response;
        this.generatorType = generatorType;
    }
}
