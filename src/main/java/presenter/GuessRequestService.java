package presenter;

public class GuessRequestService {
}
